/*
 * Checks that form and JSON POSTs built with OkHttpUtils reach a real local HTTP server with the
 * expected Content-Type, body and headers, and that the callback learns the outcome. Before each
 * test a JDK HttpServer on a free loopback port starts up. Its handler stores the last request's
 * headers and body in volatile fields, which the test thread reads once waitUntil sees
 * Answer.done. The server always replies with ANSWER, using status 401 for the path /denied and
 * 200 for every other path, and it is stopped after each test.
 */
package com.zh.networkframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lormelia.xiata.AppTest;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.zh.networkframe.callback.MyBeanCallBack;
import com.zh.networkframe.model.RequestHeaders;
import com.zh.networkframe.model.RequestParams;
import com.zh.networkframe.request.PostRequest;
import com.zh.networkframe.utils.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/** Requests made the way RequestUtils makes them, to a server that records what arrives. */
public class RequestTest extends AppTest {

    /**
     * The fixed reply body. A successful request must hand this exact string to onResponse.
     */
    private static final String ANSWER = "{\"code\":1,\"msg\":\"\"}";

    private HttpServer server;
    private String url;
    /**
     * Written on the server's handler thread and read on the test thread, so both fields are
     * volatile.
     */
    private volatile Headers headers;
    private volatile String body;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port. A backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            headers = exchange.getRequestHeaders();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = ANSWER.getBytes(StandardCharsets.UTF_8);
            // Only the path decides the status. The /denied request in the error test gets 401
            // even though its body is a normal reply.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/denied") ? 401 : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // The URL is built from the port that was actually bound, which is known only after start.
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void formPostSendsParamsAndHeadersAndHandsBackTheBody() throws Exception {
        Answer answer = new Answer();
        OkHttpUtils.post(url + "/api/hotel/search").headers(headers("Bearer tok-1"))
                .addParams(params()).enqueue(answer);
        waitUntil("the answer", () -> answer.done);

        assertEquals("application/x-www-form-urlencoded", headers.getFirst("Content-Type"));
        Map<String, String> form = new HashMap<>();
        // A raw split on "&" only works if the "&" inside the keyword value was percent-encoded by
        // the client. Otherwise "宁波 & 酒店" would break into extra pairs.
        for (String pair : body.split("&")) {
            // The limit of 2 keeps any "=" inside a value as part of that value.
            String[] keyValue = pair.split("=", 2);
            form.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
        }
        // The int 1 put into the params arrives as the string "1", and the space and "&" in the
        // keyword survive the round trip.
        assertEquals(Map.of("version_code", "1", "keyword", "宁波 & 酒店"), form);
        assertEquals("dev-1", headers.getFirst("device_token"));
        assertEquals("Bearer tok-1", headers.getFirst("authorization"));
        assertEquals(ANSWER, answer.response);
    }

    @Test
    public void jsonPostSendsTheJsonAloneWithHeaders() {
        String json = "{\"hotel_id\":12,\"name\":\"西湖\"}";
        PostRequest request = OkHttpUtils.postJson(url + "/api/hotel/detail").upJson(json);
        request.readTimeOut(30000L);
        request.writeTimeOut(30000L);
        request.connTimeOut(30000L);
        request.headers(headers("Bearer tok-2"));
        request.addParams(params());
        Answer answer = new Answer();
        request.enqueue(answer);
        waitUntil("the answer", () -> answer.done);

        assertEquals("application/json;charset=utf-8", headers.getFirst("Content-Type"));
        // The params added after upJson must not appear in the body. Only the JSON string is sent,
        // while the headers still go out.
        assertEquals(json, body);
        assertEquals("dev-1", headers.getFirst("device_token"));
        assertEquals("Bearer tok-2", headers.getFirst("authorization"));
        assertEquals(ANSWER, answer.response);
    }

    @Test
    public void errorStatusAndFailedConnectionReachOnError() throws IOException {
        Answer denied = new Answer();
        OkHttpUtils.post(url + "/denied").addParams(params()).enqueue(denied);
        waitUntil("the 401", () -> denied.done);
        // On a 401 response onResponse is not called, and onError receives the Response.
        assertNull(denied.response);
        assertEquals(401, denied.errorResponse.code());

        int closedPort;
        // The socket is closed when the try block ends. The port is then most likely unbound, so
        // the next request fails to connect instead of getting a status.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Answer refused = new Answer();
        OkHttpUtils.post("http://127.0.0.1:" + closedPort + "/api/hotel/search").addParams(params()).enqueue(refused);
        waitUntil("the failed connection", () -> refused.done);
        assertNull(refused.response);
        // When the connection fails there is no Response, only the exception.
        assertNull(refused.errorResponse);
        assertNotNull(refused.error);
    }

    private static RequestHeaders headers(String authorization) {
        RequestHeaders headers = new RequestHeaders();
        headers.addHeader("device_token", "dev-1");
        headers.addHeader("authorization", authorization);
        return headers;
    }

    private static RequestParams params() {
        RequestParams params = new RequestParams();
        params.values.put("version_code", 1);
        params.values.put("keyword", "宁波 & 酒店");
        return params;
    }

    /** What the request's callback was told, as RequestUtils' MyBeanCallBack<String> is. */
    static class Answer extends MyBeanCallBack<String> {
        String response;
        Response errorResponse;
        Exception error;
        boolean done;

        @Override
        public void onResponse(String response) {
            this.response = response;
        }

        @Override
        public void onError(Request request, Response response, Exception e) {
            errorResponse = response;
            error = e;
        }

        @Override
        public void onAfter(String s, Request request, Response response, Exception e) {
            done = true;
        }
    }
}
