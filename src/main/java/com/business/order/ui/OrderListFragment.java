/*
 * Shows one type of order in a paged, pull-to-refresh list, loading pages through
 * OrderListPresenter into orderList, which the fragment edits in place and hands back to the
 * adapter. A refresh clears the list and loads from the start. Load-more sends the ids already
 * shown and appends the result. Each row's buttons act on its order_status: pay, reopen the hotel,
 * review, cancel or delete. initBinding builds the binding, list and adapter that initView and
 * onVisible use, so it must run before them. The fragment registers with PayListenerUtils and
 * EventBus there and unregisters in onDestroy.
 */
package com.business.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.FragmentOrderListBinding;
import com.base.BaseBean;
import com.base.BaseFragment;
import com.business.hotel.bean.OrderPayBean;
import com.business.hotel.ui.HotelDetailActivity;
import com.business.my.dialog.PayDialog;
import com.business.order.adapter.OrderListAdapter;
import com.business.order.bean.OrderBean;
import com.business.order.bean.OrderListBean;
import com.business.order.bean.OrderListNoticeBean;
import com.business.order.presenter.OrderDetailPresenter;
import com.business.order.presenter.OrderListPresenter;
import com.pay.PayListenerUtils;
import com.pay.PayResultListener;
import com.pay.PayUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.CommonUtils;
import com.utils.RecyclerViewUtils;
import com.views.CommonDialog;
import com.views.FollowIosToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment implements PayResultListener {

    public FragmentOrderListBinding binding;

    /**
     * Sent with every load. initBinding reads it back from the arguments, so both constructors end
     * up with the same value.
     */
    public int orderType;
    public OrderListAdapter orderAdapter;
    /**
     * Created once in initBinding and given to the adapter. Loads clear and append it rather than
     * replacing it.
     */
    public List<OrderBean> orderList;
    public OrderListPresenter presenter;
    public PayDialog payDialog;
    /**
     * Set just before each loadOrders call so the shared callback knows whether to append a page
     * (true) or replace the list (false).
     */
    public boolean loadMore = false;

    /**
     * Sent with each load. Changing it through setIncludeOverseas does not reload; onVisible
     * compares it with the first shown order to decide.
     */
    public boolean includeOverseas = false;

    /**
     * The no-argument constructor is the one the framework uses when it recreates the fragment,
     * and orderType then comes only from the arguments.
     */
    public OrderListFragment() {
    }

    /** The type is kept in the arguments too, so a fragment that the system restores gets it back. */
    public OrderListFragment(int orderType) {
        this.orderType = orderType;
        Bundle arguments = new Bundle();
        arguments.putInt("orderType", orderType);
        setArguments(arguments);
    }

    @Override
    public void onVisibleFirst() {

    }

    @Override
    public void onVisible() {
        // An empty page reloads, and so does one that still shows the other region's orders.
        if (binding.container.getVisibility() == View.VISIBLE || (!orderList.isEmpty() && orderList.get(0).isOver_seas() != includeOverseas)){
            refreshOrders();
        }
    }

    /**
     * Resets paging: loadMore false makes the callback clear the list, an empty id string asks for
     * the first page, and load-more is switched back on after a short page turned it off.
     */
    public void refreshOrders(){
        loadMore = false;
        loadOrders("");
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onInvisibleFirst() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in initBinding. Without this, EventBus would keep calling
        // onOrderNotice on a destroyed fragment.
        PayListenerUtils.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        orderAdapter.setOnOrderClickListener(new OrderListAdapter.OnOrderClickListener() {
            @Override
            public void onPayClick(int position) {

                if (orderList.size() > 0){

                    // Status 0 makes this button a payment. Any other status opens the hotel page
                    // instead.
                    if (orderList.get(position).getOrder_status() == 0){

                        // One dialog is reused, but its listener is replaced on each click so the
                        // payment uses the order that was just tapped.
                        if (payDialog == null){
                            payDialog = new PayDialog(getActivity());
                        }

                        if (orderList.get(position) != null){
                            payDialog.setMoney(orderList.get(position).getFee()+"");
                        }


                        payDialog.setOnPayListener(new PayDialog.OnPayListener() {
                            @Override
                            public void onPayTypeSelected(int pay) {
                                // The chosen pay type goes both to the server request and to
                                // PayUtils. The outcome comes back later through this fragment's
                                // PayResultListener methods.
                                presenter.payOrder(orderList.get(position).getId(), pay, new OrderListPresenter.OnPayListener() {
                                    @Override
                                    public void onPaySuccess(OrderPayBean bean) {

                                        PayUtils.init(getActivity());
                                        PayUtils.pay(pay,bean.getPrepare_id());

                                    }
                                });
                            }
                        });
                        payDialog.show();

                    }else{

                        // The intent carries no extras, so the hotel is identified only by what
                        // saveHotelInfo stores before the activity starts.
                        CommonUtils.saveHotelInfo(orderList.get(position).getHotel_id(),orderList.get(position).isOver_seas());

                        Intent intent = new Intent(getActivity(), HotelDetailActivity.class);
                        startActivity(intent);
                    }

                }

            }

            @Override
            public void onDeleteClick(int position) {
                if (orderList.size() > 0){

                    // Statuses 3 and 4 turn this button into a review entry. Status 2 means
                    // cancel, and any other status means delete.
                    if (orderList.get(position).getOrder_status() == 3 || orderList.get(position).getOrder_status() == 4){

                        Intent intent = new Intent(getActivity(),AddReviewsActivity.class);
                        intent.putExtra("hotelName",orderList.get(position).getHotel_name());
                        intent.putExtra("orderId",orderList.get(position).getId());
                        getActivity().startActivity(intent);

                    }else{

                        String content = orderList.get(position).getOrder_status() == 2 ? "您确定要取消订单吗?":"您确定要删除订单吗?";

                        CommonDialog commonDialog = new CommonDialog(getActivity(),content,"关闭","确定");
                        commonDialog.setDialogListener(new CommonDialog.OnCommonDialogListener() {
                            @Override
                            public void onConfirm() {

                                // The status is read again when the user confirms, using the same
                                // test that chose the dialog text.
                                if (orderList.get(position).getOrder_status() == 2){

                                    //取消订单
                                    presenter.cancelOrder(orderList.get(position).getId(), new OrderDetailPresenter.OrderCancelListener() {
                                        @Override
                                        public void onCancelSuccess(BaseBean bean) {
                                            FollowIosToast.showToast(bean.getMsg());
                                            // The row is not edited here. The posted notice
                                            // reaches onOrderNotice in every registered list, this
                                            // one included, and each of them reloads from the
                                            // first page.
                                            EventBus.getDefault().post(new OrderListNoticeBean(true));
                                        }
                                    });

                                }else{

                                    //删除订单
                                    presenter.deleteOrder(orderList.get(position).getId(), new OrderDetailPresenter.OrderDeleteListener() {
                                        @Override
                                        public void onDeleteSuccess(BaseBean bean) {

                                            // 刷新
                                            orderList.remove(position);
                                            // A delete only removes the row locally. Other lists
                                            // keep it until they next refresh.
                                            orderAdapter.notifyDataSetChanged();
                                        }
                                    });

                                }

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        commonDialog.show();

                    }
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Ids are comma-joined with the separator added before every id after the first.
                // For ids 5, 8 and 13 the string is "5,8,13". An empty list sends "", the same as
                // a refresh.
                loadMore = true;
                String orderIds = "";
                if (orderList.size() > 0){
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < orderList.size(); i++){
                        if (i == 0){
                            stringBuffer.append(orderList.get(i).getId());
                        }else{
                            stringBuffer.append(","+orderList.get(i).getId());
                        }
                    }
                    orderIds = stringBuffer.toString();
                }
                loadOrders(orderIds);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                refreshOrders();
            }
        });

        // Opens the order's detail page with its id and overseas flag.
        orderAdapter.setOnItemClickListener((view, i) -> {
            if (orderList.size() > 0){
                Intent intent = new Intent(getActivity(),OrderDetailActivity.class);
                intent.putExtra("oversea",orderList.get(i).isOver_seas());
                intent.putExtra("orderId",orderList.get(i).getId());
                getActivity().startActivity(intent);
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initBinding(ViewDataBinding viewDataBinding) {

        binding = (FragmentOrderListBinding) viewDataBinding;
        // requireArguments throws if the fragment was built with the no-argument constructor and
        // never given arguments.
        orderType = requireArguments().getInt("orderType");

        PayListenerUtils.getInstance().addListener(this);
        EventBus.getDefault().register(this);

        RecyclerViewUtils.setupLinearLayout(getActivity(),binding.recyclerView,RecyclerView.VERTICAL);

        // onVisible, initView and the load callback all dereference this list, so they depend on
        // this step having run.
        orderList = new ArrayList<>();
        orderAdapter = new OrderListAdapter(getActivity(),orderList);
        binding.recyclerView.setAdapter(orderAdapter);

    }

    @Override
    public void initImmersionBar() {
        // autoRefresh fires the onRefresh listener from initView, which calls loadOrders, so the
        // presenter has to be assigned first.
        presenter = new OrderListPresenter(getActivity(),binding);
        binding.refreshLayout.autoRefresh();
    }

    private void loadOrders(String orderIds){

        //orderIds为空时从第一页加载，否则传入已加载订单的id
        presenter.getOrderList(orderIds, orderType,includeOverseas, new OrderListPresenter.OnOrderListDataListener() {
            @Override
            public void onDataLoaded(OrderListBean bean) {

                if (bean.getData() != null && bean.getData().size() > 0){

                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.container.setVisibility(View.GONE);

                    // A refresh replaces the rows, and load-more appends to them.
                    if (!loadMore){
                        orderList.clear();
                    }
                    orderList.addAll(bean.getData());

                    // Only the first order of each run of equal consecutive order_time values
                    // shows its time. For times A, A, B, A the flags are true, false, true, true.
                    // The whole list is rescanned so an appended page continues the run from the
                    // previous one.
                    String lastTime = "";
                    for (int i = 0; i < orderList.size(); i++){
                        if (lastTime.equals(orderList.get(i).getOrder_time())){
                            orderList.get(i).setShowOrderTime(false);
                        }else{
                            orderList.get(i).setShowOrderTime(true);
                            lastTime = orderList.get(i).getOrder_time();
                        }
                    }

                    orderAdapter.setData(orderList);

                    // A page shorter than 15 rows is taken as the last one. Load-more stays off
                    // until refreshOrders turns it back on.
                    if (bean.getData().size() < 15){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }


                }else{

                    // An empty refresh empties the list and shows the empty container.
                    if (!loadMore){
                        orderList.clear();
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.container.setVisibility(View.VISIBLE);
                    }else{
                        // An empty load-more keeps what is already shown. The empty container
                        // appears only if nothing was loaded at all.
                        if (orderList.size() > 0){
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.container.setVisibility(View.GONE);
                        }else{
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.container.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });
    }

    @Override
    public void onPayCancel() {
        // The three payment callbacks only show a toast. None of them reloads the list.
        FollowIosToast.showToast(getResources().getString(R.string.pay_cancel));
    }

    @Override
    public void onPaySuccess() {
        FollowIosToast.showToast(getResources().getString(R.string.pay_success));
    }

    @Override
    public void onPayError() {
        FollowIosToast.showToast(getResources().getString(R.string.pay_error));
    }

    /**
     * Only stores the flag. The next onVisible reloads if the first shown order belongs to the
     * other region.
     */
    public void setIncludeOverseas(boolean includeOverseas) {
        this.includeOverseas = includeOverseas;
    }

    /**
     * MAIN delivery lets refreshOrders touch views safely even when the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderNotice(OrderListNoticeBean orderListNoticeBean){
        if (orderListNoticeBean.isRefresh()){
            refreshOrders();
        }
    }
}
