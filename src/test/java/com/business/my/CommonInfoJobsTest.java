/*
 * Works through the two tabs of GeneralInfoActivity, invoice titles and passengers, each from an
 * empty list through add, edit, detail and delete against the server. The list screen is paused
 * while a screen opened from it is in front and resumed afterwards, and each check then waits
 * until the fragment's list, filled from the server, shows the change. Rows are found with
 * Member.row, row texts are read with text, and deletes go through deleteThroughDialog. At the
 * end, a recreate checks that the passenger tab comes back in its own fragment.
 */
package com.business.my;

import static com.business.my.Member.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.business.my.ui.AddAndEditPassengerActivity;
import com.business.my.ui.AddInvoiceActivity;
import com.business.my.ui.EditInvoiceActivity;
import com.business.my.ui.GeneralInfoActivity;
import com.business.my.ui.GeneralInfoFragment;
import com.business.my.ui.InvoiceDetailActivity;
import com.business.my.ui.PassengerDetailActivity;
import com.lormelia.xiata.AppTest;
import com.lormelia.xiata.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Common info: invoice titles and passengers, listed, added, viewed, edited and deleted on the server stand-in. */
public class CommonInfoJobsTest extends AppTest {

    @Test
    public void invoiceTitleIsAddedFromTheSearchViewedEditedAndDeleted() {
        Member.logIn();
        ActivityController<GeneralInfoActivity> info = Robolectric.buildActivity(GeneralInfoActivity.class).setup();
        GeneralInfoFragment invoices = info.get().invoiceFragment;
        // The list stays null until the first reply arrives; a new member then has no titles.
        waitUntil("the invoice titles", () -> invoices.invoices != null);
        assertEquals(0, invoices.invoices.size());

        click(invoices.binding.addButton);
        // The pause and the later resume mimic the add screen covering the list, and the resume
        // makes the fragment reload its titles.
        info.pause();
        AddInvoiceActivity add = next(AddInvoiceActivity.class);
        add.binding.searchInput.setText("浦江");
        // The search list appears only when saved titles match the typed text.
        waitUntil("the saved titles", () -> add.binding.searchList.getVisibility() == View.VISIBLE);
        // Tapping the first match copies its name and bank into the form and hides the search list
        // again.
        click(row(add.binding.searchList, 0));
        assertEquals("上海浦江贸易有限公司", add.binding.invoiceCommon.nameInput.getText().toString());
        assertEquals("招商银行上海张江支行", add.binding.invoiceCommon.bankNameInput.getText().toString());
        assertEquals(View.GONE, add.binding.searchList.getVisibility());
        click(add.binding.invoiceCommon.submitButton);
        // A submit with no email is refused with a toast, and the add screen stays open.
        assertEquals("请填写邮箱地址", ShadowToast.getTextOfLatestToast());
        add.binding.invoiceCommon.emailInput.setText("fapiao@example.com");
        click(add.binding.invoiceCommon.submitButton);
        waitUntil("the add screen closes", add::isFinishing);

        info.resume();
        // The wait ends only when the reloaded list holds the new title.
        waitUntil("the new title", () -> invoices.invoices.size() == 1);
        assertEquals("上海浦江贸易有限公司", text(row(invoices.binding.infoList, 0), R.id.tv_top));

        click(row(invoices.binding.infoList, 0).findViewById(R.id.iv_edit));
        info.pause();
        EditInvoiceActivity edit = next(EditInvoiceActivity.class);
        assertEquals("91310115MA1CD5678Y", edit.binding.invoiceCommon.taxNo.getText().toString());
        edit.binding.invoiceCommon.email.setText("caiwu@example.com");
        // The tax number is typed in lower case, and the check below expects it back in upper case
        // from the list reply.
        edit.binding.invoiceCommon.taxNo.setText("91310115ma1cd5678y");
        click(edit.binding.invoiceCommon.submitButton);
        waitUntil("the edit screen closes", edit::isFinishing);
        info.resume();
        // The wait checks the email as well as the size, so it does not pass on the list from
        // before the edit.
        waitUntil("the edited title", () -> invoices.invoices.size() == 1 && "caiwu@example.com".equals(invoices.invoices.get(0).getEmail()));
        assertEquals("91310115MA1CD5678Y", invoices.invoices.get(0).getTax_no());

        // A tap on the row itself, not on its edit icon, opens the detail screen.
        click(row(invoices.binding.infoList, 0));
        info.pause();
        InvoiceDetailActivity detail = next(InvoiceDetailActivity.class);
        assertEquals("caiwu@example.com", detail.binding.tvEmail.getText().toString());
        assertEquals("021-50001234", detail.binding.tvCompanyMobile.getText().toString());
        deleteThroughDialog(detail, detail.binding.actionbar.delete);
        info.resume();
        // The delete closes the detail screen, and after the resume the reloaded list is empty.
        waitUntil("the empty list", () -> invoices.invoices.isEmpty());
    }

    @Test
    public void passengerIsAddedViewedEditedAndDeleted() {
        Member.logIn();
        ActivityController<GeneralInfoActivity> info = Robolectric.buildActivity(GeneralInfoActivity.class).setup();
        // Tab index 1 is the passenger tab, and selecting it shows passengerFragment.
        info.get().binding.tabLayout.getTabAt(1).select();
        GeneralInfoFragment passengers = info.get().passengerFragment;
        waitUntil("the passengers", () -> passengers.passengers != null);

        click(passengers.binding.addButton);
        info.pause();
        AddAndEditPassengerActivity add = next(AddAndEditPassengerActivity.class);
        add.binding.firstNameCnInput.setText("雷");
        click(add.binding.submitButton);
        // With only one Chinese name field filled, the form is refused with a toast and the screen
        // stays open.
        assertEquals("请输入中文姓(如：李)", ShadowToast.getTextOfLatestToast());
        add.binding.lastNameCnInput.setText("李");
        add.binding.lastNameInput.setText("li");
        // The Latin names are typed in lower case; the list and the detail screen then show them
        // in upper case, LI and LEI.
        add.binding.firstNameInput.setText("lei");
        add.binding.mobileInput.setText("13912345678");
        add.binding.certCodeInput.setText("330203199001011234");
        click(add.binding.submitButton);
        waitUntil("the add screen closes", add::isFinishing);
        // The success toast is checked after the screen has finished, so it is the last toast
        // shown.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        info.resume();
        waitUntil("the new passenger", () -> passengers.passengers.size() == 1);
        assertEquals("李雷", text(row(passengers.binding.infoList, 0), R.id.tv_top));
        assertEquals("LI", passengers.passengers.get(0).getLast_name());

        click(row(passengers.binding.infoList, 0).findViewById(R.id.iv_edit));
        info.pause();
        AddAndEditPassengerActivity edit = next(AddAndEditPassengerActivity.class);
        assertEquals("330203199001011234", edit.binding.certCodeInput.getText().toString());
        edit.binding.mobileInput.setText("13987654321");
        click(edit.binding.submitButton);
        waitUntil("the edit screen closes", edit::isFinishing);
        info.resume();
        // The wait ends when the reloaded first passenger has the new mobile number.
        waitUntil("the edited passenger", () -> "13987654321".equals(passengers.passengers.get(0).getMobile_no()));

        click(row(passengers.binding.infoList, 0));
        info.pause();
        PassengerDetailActivity detail = next(PassengerDetailActivity.class);
        assertEquals("李", detail.binding.fourthText.getText().toString());
        assertEquals("LEI", detail.binding.secondText.getText().toString());
        // The passenger detail screen deletes through actionbar.rightIcon, while the invoice
        // screen uses actionbar.delete.
        deleteThroughDialog(detail, detail.binding.actionbar.rightIcon);
        info.resume();
        waitUntil("the empty list", () -> passengers.passengers.isEmpty());

        // Turning the screen restores each tab with its own list.
        info.recreate();
        // After the recreate, the fragment at index 1 of the fragment manager is cast and checked;
        // the passenger add-button text shows that it came back as the passenger tab.
        GeneralInfoFragment restored = (GeneralInfoFragment) info.get().getSupportFragmentManager().getFragments().get(1);
        assertEquals("+ 新增旅客", restored.binding.addButton.getText().toString());
    }

    /** Taps the delete icon, first keeps the item ("不删除"), then deletes it. */
    private static void deleteThroughDialog(Activity screen, View deleteIcon) {
        // The first dialog is answered with the keep button, so the screen must still be open
        // afterwards.
        click(deleteIcon);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不删除"));
        assertFalse(screen.isFinishing());
        click(deleteIcon);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The second tap must show the dialog again; the delete answer then makes the screen close
        // once the server has answered.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        waitUntil("the screen closes", screen::isFinishing);
    }

    private static String text(View row, int id) {
        // The view with this id has to be a TextView, or the cast throws ClassCastException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
