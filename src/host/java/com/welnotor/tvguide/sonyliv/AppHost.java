/*
 * The host that starts the app here, in Robolectric's place of a device: the manifest's application
 * class, then its launcher activity. It does the host's part and no more: starts the activities the
 * app asks for, answers the storage-permission request as a user would, runs the main looper in real
 * time, and prints each screen the app reaches, with a PNG of it under target/screens/.
 * Steps a user takes on a device follow on the command line: allow, deny, tap ID, back, offline,
 * online, wait SECONDS, relaunch.
 */
package com.welnotor.tvguide.sonyliv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adservice.AdService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /** The started activities, the top one last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Each intent the app sent to another app. */
    public final List<Intent> sentOut = new ArrayList<>();
    /** How a user answers the storage-permission request. */
    public boolean allow = true;
    /** Permissions refused even when a user allows, as Android 11 and later refuses WRITE_EXTERNAL_STORAGE. */
    public final Set<String> refused = new HashSet<>();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    private long clock = System.nanoTime();
    private int toasts = ShadowToast.shownToastCount();
    private boolean printing;
    private String printed;
    private int screens;

    public static void main(String[] args) {
        System.setProperty("host.steps", String.join(" ", args));
        Result result = JUnitCore.runClasses(AppHost.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The start command: the service stand-in, the app, then the steps. */
    @Test
    public void run() throws Exception {
        AdService service = AdService.fromSettings().start();
        try {
            printing = true;
            System.out.println("application: " + app.getClass().getName());
            List<String> steps = new ArrayList<>(Arrays.asList(System.getProperty("host.steps", "").trim().split("\\s+")));
            // "allow" or "deny" first: the answer to the permission request at launch
            if (steps.get(0).equals("allow") || steps.get(0).equals("deny")) allow = steps.remove(0).equals("allow");
            launch();
            settle();
            while (!steps.isEmpty()) {
                String step = steps.remove(0);
                if (step.isEmpty()) continue;
                System.out.println("-- step: " + step + (step.equals("tap") || step.equals("wait") ? " " + steps.get(0) : ""));
                switch (step) {
                    case "allow": allow = true; break;
                    case "deny": allow = false; break;
                    case "tap": tap(steps.remove(0)); break;
                    case "back": back(); break;
                    case "offline": online(false); break;
                    case "online": online(true); break;
                    case "wait": runFor(Long.parseLong(steps.remove(0)) * 1000); break;
                    case "relaunch": relaunch(); break;
                    default: throw new IllegalArgumentException("unknown step " + step);
                }
                settle();
            }
        } finally {
            service.stop();
        }
    }

    /** Starts the manifest's launcher activity. */
    public void launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Closes every activity, then launches the app again in the same process and app data. */
    public void relaunch() {
        while (!stack.isEmpty()) close(stack.get(stack.size() - 1));
        launch();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog in front, if one shows. */
    public Dialog dialog() {
        Dialog front = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) front = dialog;
        return front;
    }

    /** A user's tap on the view with this id, in the dialog in front or else on the top screen. */
    public void tap(String id) {
        int resId = app.getResources().getIdentifier(id, "id", app.getPackageName());
        Dialog dialog = dialog();
        View view = dialog != null ? dialog.findViewById(resId) : null;
        if (view == null) view = top().findViewById(resId);
        if (view == null || !view.isShown()) throw new IllegalStateException("no " + id + " shown");
        view.performClick();
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) dialog.onBackPressed();
        else top().onBackPressed();
    }

    public void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the app in real time until the condition holds; false if it did not within the time. */
    public boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            step();
        }
        return true;
    }

    public void runFor(long millis) throws InterruptedException {
        runUntil(() -> false, millis);
    }

    /** Runs until nothing has changed on the screen for -Dhost.quiet ms (8 s, past the splash's 7 s timer). */
    public void settle() throws InterruptedException {
        long quiet = Long.getLong("host.quiet", 8000), changed = System.currentTimeMillis(), end = changed + 120000;
        String seen = describe();
        while (System.currentTimeMillis() - changed < quiet && System.currentTimeMillis() < end) {
            for (int i = 0; i < 10; i++) step();
            String now = describe();
            if (!now.equals(seen)) {
                seen = now;
                changed = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - changed > 700) {
                print(now);
            }
        }
        print(seen);
    }

    /** One turn of the host: the main looper's due work, then what the app asked of the host. */
    public void step() throws InterruptedException {
        Thread.sleep(10);
        long now = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock));
        clock = now;
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
            if (request != null && answered.add(request)) answer(controller.get(), request);
        }
        List<Intent> started = new ArrayList<>(); // Robolectric hands them out newest first
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, intent);
        for (Intent intent : started) start(intent);
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) close(controller);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            if (printing) System.out.println("toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    private void answer(Activity activity, ShadowActivity.PermissionsRequest request) {
        if (printing) System.out.println("permission request: " + String.join(", ", request.requestedPermissions) + " -> " + (allow ? "Allow" : "Deny"));
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            boolean granted = allow && !refused.contains(request.requestedPermissions[i]);
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (granted) shadowOf(app).grantPermissions(request.requestedPermissions[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** An activity of the app is started over the top one; any other intent goes to another app. */
    private void start(Intent intent) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return; // the system's permission prompt
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            sentOut.add(intent);
            if (printing) System.out.println("intent to another app: " + describe(intent));
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = 0; i < stack.size(); i++) {
                    if (stack.get(i).get().getClass() == type) {
                        while (stack.size() > i) close(stack.get(stack.size() - 1));
                    }
                }
            }
            if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void close(ActivityController<? extends Activity> controller) {
        boolean wasTop = controller.get() == top();
        stack.remove(controller);
        controller.pause().stop().destroy();
        if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).start().resume();
    }

    /** The screen as a user sees it: the top activity, its shown views with id and text, and a dialog in front. */
    public String describe() {
        if (top() == null) return "";
        StringBuilder out = new StringBuilder("screen: " + top().getClass().getSimpleName() + "\n");
        describe(top().getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog: ").append(dialog.getClass().getSimpleName()).append("\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        if (!view.isShown()) return;
        String id = view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f ? app.getResources().getResourceEntryName(view.getId()) : "";
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        if (!id.isEmpty() || text.length() > 0) {
            out.append("  ").append(id.isEmpty() ? "-" : id).append(" (").append(view.getClass().getSimpleName()).append(")");
            out.append(text.length() > 0 ? " \"" + text + "\"" : "").append("\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) describe(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private void print(String screen) {
        if (!printing || screen.equals(printed)) return;
        printed = screen;
        if (screen.isEmpty()) {
            System.out.println("app closed");
            return;
        }
        System.out.print(screen);
        View root = top().getWindow().getDecorView();
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View front = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - front.getWidth()) / 2f, (root.getHeight() - front.getHeight()) / 2f);
            front.draw(canvas);
        }
        File file = new File(System.getProperty("host.screens", "target/screens"), String.format("%02d-%s.png", ++screens, top().getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.out.println("  png: " + file);
    }

    /** An intent as a line: action, data, type, package and extras, a nested intent in brackets. */
    public static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) out.append(" ").append(intent.getData());
        if (intent.getType() != null) out.append(" ").append(intent.getType());
        if (intent.getPackage() != null) out.append(" package=").append(intent.getPackage());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : new java.util.TreeSet<>(extras.keySet())) {
                Object value = extras.get(key);
                out.append(" ").append(key.substring(key.lastIndexOf('.') + 1)).append("=");
                out.append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : "\"" + value + "\"");
            }
        }
        return out.toString();
    }
}
