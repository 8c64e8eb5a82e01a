package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's API server, which can't be had: it serves every ApiConfig endpoint on
 * this machine from its own data (a song list with LRC lyrics, covers and audio it makes itself,
 * the ad configuration and the device switches), keeps what is posted, and answers with the codes
 * the app checks.
 */
public final class ApiServer {
    public static final String[][] SONGS = {
            {"晨光", "林雨"}, {"Morning Breeze", "Anna Lee"}, {"夏夜", "周然"}, {"Blue River", "The Drifters"},
            {"山间小路", "陈默"}, {"星河", "许安"}, {"Quiet Rain", "Mia Chen"}, {"归途", "林雨"},
            {"海风", "苏禾"}, {"Golden Hour", "Leo Park"}, {"雪落", "周然"}, {"远方", "许安"},
            {"Paper Boats", "Anna Lee"}, {"月光", "陈默"}, {"City Lights", "Mia Chen"}, {"清晨的歌", "苏禾"}};
    public static final String[] LYRICS = {"风从远方来", "带着一首歌", "我们慢慢走", "把今天唱完"};
    /** Ad configuration: adOpen, the complaint switch and every slot, 1 is on. */
    public static final Map<String, Integer> adConfig = new LinkedHashMap<>();
    /** The five device-check switches of the version check. */
    public static final Map<String, Integer> switches = new LinkedHashMap<>();
    /** What was posted, as "path body" in arrival order. */
    public static final List<String> posted = Collections.synchronizedList(new ArrayList<>());
    /** Paths that answer HTTP 500, for trying the app's error paths. */
    public static final List<String> failing = Collections.synchronizedList(new ArrayList<>());
    public static HttpServer server;
    public static String base;

    static {
        for (String key : new String[]{"adOpen", "ad_complaint_switch", "ad_splash_first", "ad_splash_second",
                "ad_interstitial_tab1", "ad_interstitial_tab2", "ad_interstitial_tab3", "ad_interstitial_tab4",
                "ad_native_tab1", "ad_native_tab2", "ad_native_tab3", "ad_native_tab4", "ad_interstitial_play",
                "ad_native_play", "ad_interstitial_slide", "ad_interstitial_search", "ad_native_search",
                "ad_interstitial_gd", "ad_native_gd"}) {
            adConfig.put(key, 1);
        }
        for (String key : new String[]{"haveSimMode", "developerMode", "developerUsbMode", "vpnMode", "agreementTimeoutMode"}) {
            switches.put(key, 1);
        }
    }

    /** Starts the server once on 127.0.0.1 at the port of the api.base setting; returns its base. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            URI uri = URI.create(System.getProperty("api.base"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
            server.createContext(uri.getPath(), ApiServer::handle);
            server.start();
            base = uri.toString();
        }
        return base;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(URI.create(base).getPath().length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if ("POST".equals(exchange.getRequestMethod())) {
            posted.add(path + " " + body);
        }
        if (failing.contains(path)) {
            send(exchange, 500, "text/plain", "failing".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String json;
        if (path.equals("music/loadMusicList")) {
            json = "{\"code\":\"0\",\"data\":" + songs() + "}";
        } else if (path.equals("channel/config")) {
            json = "{\"code\":0,\"data\":" + object(adConfig) + "}";
        } else if (path.equals("version/check")) {
            json = "{\"code\":0,\"data\":" + object(switches) + "}";
        } else if (path.equals("feedback/submit")) {
            json = "{\"code\":0,\"msg\":\"反馈已提交，感谢您的意见\"}";
        } else if (path.equals("device/block") || path.equals("device/report")) {
            json = "{\"code\":0,\"msg\":\"ok\"}";
        } else if (path.equals("agreement/page")) {
            String flag = query(exchange.getRequestURI().getRawQuery()).getOrDefault("linkFlag", "");
            send(exchange, 200, "text/html; charset=utf-8", ("<html><body><h1>" + flag + "</h1><p>本页为" + flag
                    + "全文。</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        } else if (path.startsWith("cover/")) {
            send(exchange, 200, "image/png", cover(Integer.parseInt(path.replaceAll("\\D", ""))));
            return;
        } else if (path.startsWith("audio/")) {
            send(exchange, 200, "audio/wav", audio(Integer.parseInt(path.replaceAll("\\D", ""))));
            return;
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static String songs() {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < SONGS.length; i++) {
            StringBuilder lrc = new StringBuilder("[00:00.00]" + SONGS[i][0] + " - " + SONGS[i][1]);
            for (int line = 0; line < LYRICS.length; line++) {
                lrc.append(String.format("\\n[00:%02d.%02d]%s", 5 + line * 5, 20 * line, LYRICS[line]));
            }
            out.append(i == 0 ? "" : ",").append(String.format("{\"title\":\"%s\",\"singer\":\"%s\",\"cover\":\"%scover/%d.png\","
                    + "\"music\":\"%saudio/%d.wav\",\"lrc\":\"%s\",\"songTime\":\"00:30\"}",
                    SONGS[i][0], SONGS[i][1], base, i, base, i, lrc));
        }
        return out.append("]").toString();
    }

    static String object(Map<String, Integer> map) {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            out.append(out.length() > 1 ? "," : "").append('"').append(entry.getKey()).append("\":").append(entry.getValue());
        }
        return out.append("}").toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    /** A 64x64 cover in one colour per song. */
    static byte[] cover(int index) throws IOException {
        int rgb = (40 + index * 53 % 200) << 16 | (40 + index * 97 % 200) << 8 | (40 + index * 151 % 200);
        byte[] raw = new byte[64 * (1 + 64 * 3)];
        for (int y = 0, p = 0; y < 64; y++) {
            raw[p++] = 0;
            for (int x = 0; x < 64; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[raw.length];
        byte[] idat = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 64, 0, 0, 0, 64, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", idat);
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int32(data.length));
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(int32((int) crc.getValue()));
    }

    static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    /** 30 seconds of 8 kHz 8-bit mono tone, a different pitch per song. */
    static byte[] audio(int index) {
        int rate = 8000;
        int samples = rate * 30;
        byte[] wav = new byte[44 + samples];
        String header = "RIFF....WAVEfmt ....";
        System.arraycopy(header.getBytes(StandardCharsets.US_ASCII), 0, wav, 0, 20);
        int[][] fields = {{4, 36 + samples, 4}, {16, 16, 4}, {20, 1, 2}, {22, 1, 2}, {24, rate, 4}, {28, rate, 4},
                {32, 1, 2}, {34, 8, 2}, {40, samples, 4}};
        for (int[] field : fields) {
            for (int b = 0; b < field[2]; b++) {
                wav[field[0] + b] = (byte) (field[1] >> (8 * b));
            }
        }
        System.arraycopy("data".getBytes(StandardCharsets.US_ASCII), 0, wav, 36, 4);
        double hz = 220 + 20 * index;
        for (int i = 0; i < samples; i++) {
            wav[44 + i] = (byte) (128 + 40 * Math.sin(2 * Math.PI * hz * i / rate));
        }
        return wav;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
