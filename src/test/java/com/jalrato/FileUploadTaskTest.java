/*
 * Uploads a file through FileUploadTask to a local HTTP server and checks both sides. The server
 * parses each multipart request and logs its form fields in order. It refuses the first attempt at
 * the second chunk and appends the bytes of every accepted chunk. The stored bytes therefore equal
 * the file only if chunks arrive in order and the refused one is resent. The task's resulting
 * attachment must carry the ids and URL from the server's answer.
 */
package com.jalrato;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.lormelia.xiata.AppTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The chunked upload, run as UserInfoActivity runs it, against a server that records each chunk. */
public class FileUploadTaskTest extends AppTest {

    /**
     * Captures each plain form field's name and its value up to the carriage return.
     */
    private static final Pattern FIELD = Pattern.compile("name=\"(\\w+)\"\r\n\r\n([^\r]*)\r\n");
    private static final String DATA_START = "Content-Type: application/octet-stream\r\n\r\n";
    /**
     * Closing boundary after the last part; it is cut off so that only the chunk's bytes are
     * stored.
     */
    private static final String END = "\r\n--AaB03x--\r\n";

    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fileArrivesWholeAndInOrderAndARefusedChunkIsSentAgain() throws Exception {
        List<String> chunks = new CopyOnWriteArrayList<>();
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // Port 0 lets the system pick a free port, read back below to build the task's base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/file/upload", exchange -> {
            // ISO-8859-1 keeps each byte as one char, so the file part comes back byte for byte
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            int dataStart = request.indexOf(DATA_START) + DATA_START.length();
            StringBuilder fields = new StringBuilder();
            Matcher field = FIELD.matcher(request.substring(0, dataStart));
            while (field.find()) {
                // The trailing space after each value lets the check below match start_pos=65536
                // exactly rather than as the prefix of a longer number.
                fields.append(field.group(1)).append('=').append(field.group(2)).append(' ');
            }
            // When the second chunk first arrives, chunks holds only the first request. The retry
            // comes with two already recorded, so it is accepted.
            boolean refuse = fields.indexOf("start_pos=65536 ") >= 0 && chunks.size() == 1;
            chunks.add(fields.toString().trim());
            if (!refuse) {
                stored.write(request.substring(dataStart, request.length() - END.length())
                        .getBytes(StandardCharsets.ISO_8859_1));
            }
            // With code 0 the expected list shows the same chunk sent again. Code 1 carries the
            // ids and the relative URL checked at the end.
            byte[] answer = (refuse ? "{\"code\":0,\"msg\":\"busy\"}"
                    : "{\"code\":1,\"msg\":\"\",\"file_id\":77,\"attachment_id\":5,\"url\":\"/upload/77.jpg\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With 65536-byte chunks this is 132072 bytes: chunks at 0 and 65536, then a last one of
        // 1000 bytes at 131072.
        byte[] content = new byte[2 * FileUploadTask.CHUNK_SIZE + 1000];
        new Random(7).nextBytes(content);
        File file = new File(FileUtils.getCacheDirPath("temp", activity), "avatar.jpg");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);

        AtomicReference<Attachment> result = new AtomicReference<>();
        Attachment attachment = new Attachment();
        attachment.type = 1;
        attachment.file = new SingleThreadUploadingFile(new LocalFile(file.getName(), file.getAbsolutePath(), file.length()));
        new FileUploadTask(activity, url) {
            @Override
            public void onPostExecute(Attachment attachment) {
                super.onPostExecute(attachment);
                result.set(attachment);
            }
        }.execute(attachment);
        // waitUntil keeps idling the main looper until the overridden onPostExecute has stored the
        // result.
        waitUntil("the upload", () -> result.get() != null);

        String common = "related_type=0 related_id=0 type=1 ";
        // Only the first chunk has media_id 0; each later one carries the file_id 77 returned by
        // the server.
        assertEquals(List.of(
                common + "media_id=0 start_pos=0 bytes_to_write=65536 file_size=132072 player_duration=0 file_type=0",
                common + "media_id=77 start_pos=65536 bytes_to_write=65536 file_size=132072 player_duration=0 file_type=0",
                common + "media_id=77 start_pos=65536 bytes_to_write=65536 file_size=132072 player_duration=0 file_type=0",
                common + "media_id=77 start_pos=131072 bytes_to_write=1000 file_size=132072 player_duration=0 file_type=0"),
                chunks);
        assertArrayEquals(content, stored.toByteArray());
        Attachment uploaded = result.get();
        assertEquals(2, uploaded.file.uploadState);
        assertEquals(content.length, uploaded.file.uploadedBytes);
        assertEquals(5, uploaded.id);
        assertEquals(77, uploaded.file.fileId);
        assertEquals(url + "/upload/77.jpg", uploaded.file.uploadUrl);
        assertFalse("a file under the cache's temp folder is deleted once sent", file.exists());
    }
}
