package com.velrenia.ligou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.velrenia.ligou.ui.BActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.Dispatcher;
import shopserver.ShopServer;

/**
 * The shop server stand-in with the sample data of stubs/data, started once per sandbox on a free
 * loopback port, and what the tests and the start command need to drive the app against it.
 */
public final class StandIn {
    private static File log;
    /** The stand-in's data: a copy of stubs/data, so that a test can change one answer for a while. */
    private static File data;

    private StandIn() {
    }

    public static synchronized void start() throws IOException {
        if (log == null) {
            log = File.createTempFile("shop-requests", ".log");
            data = Files.createTempDirectory("shop-data").toFile();
            for (File sample : new File("stubs/data").listFiles()) {
                Files.copy(sample.toPath(), new File(data, sample.getName()).toPath());
            }
            ShopServer server = ShopServer.start(data, 0, log);
            System.setProperty("okgo.server", "http://127.0.0.1:" + server.getPort());
        }
        enableClicks();
    }

    /**
     * Lets the next click through ButterKnife's debounce: it lets one click through until the main looper runs, and
     * a test's end drops that run, which left every later ButterKnife click of the sandbox dropped.
     */
    static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers method with its sample as change leaves it, until the returned handle is closed. */
    static AutoCloseable answer(String method, Consumer<JSONObject> change) throws IOException {
        Path file = new File(data, method + ".json").toPath();
        byte[] sample = Files.readAllBytes(file);
        JSONObject answer = JSON.parseObject(new String(sample, StandardCharsets.UTF_8));
        change.accept(answer);
        Files.write(file, answer.toJSONString().getBytes(StandardCharsets.UTF_8));
        return () -> Files.write(file, sample);
    }

    /** Every request the stand-in received so far, one line each. */
    public static List<String> requests() throws IOException {
        return Files.readAllLines(log.toPath());
    }

    /** The requests received after the first mark ones. */
    static List<String> requestsSince(int mark) throws IOException {
        List<String> all = requests();
        return all.subList(mark, all.size());
    }

    /** Idles until a request after the first mark ones contains part, then until the answers are handled; whether one did. */
    static boolean sentSince(int mark, String part) throws IOException {
        boolean sent = idleUntil(() -> {
            try {
                return requestsSince(mark).stream().anyMatch(line -> line.contains(part));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // Its answer, and any other in flight, is handled before the test reads the screen.
        settle();
        return sent;
    }

    /** The last request of the method, or null. */
    static String lastSent(String method) throws IOException {
        return requests().stream().filter(line -> line.startsWith("POST " + method + " ")).reduce((a, b) -> b).orElse(null);
    }

    /** Idles the main looper until the condition holds (answers arrive on okhttp's threads). */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Idles until no request is in flight and every answer has been handled. */
    public static void settle() throws IOException {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        int[] calm = {0};
        idleUntil(() -> (calm[0] = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? calm[0] + 1 : 0) >= 3);
    }

    public static void signIn(String token) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(BActivity.PREFS, Context.MODE_PRIVATE).edit().putString("token", token).commit();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A laid-out text of no width is not seen (e.g. the word on a hidden button).
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && !(view.isLaidOut() && view.getWidth() == 0)) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
