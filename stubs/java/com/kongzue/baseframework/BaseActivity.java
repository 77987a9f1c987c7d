// Stands in for BaseFramework's BaseActivity: reads @Layout, @DarkStatusBarTheme and
// @NavigationBarBackgroundColor, then runs initViews, initDatas and setEvents; jumps carry a JumpParameter.
package com.kongzue.baseframework;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String EXTRA_PARAMETER = "com.kongzue.baseframework.parameter";
    // Parameters wait here, under the key their Intent carries, until the opened screen takes them.
    private static final Map<String, JumpParameter> PARAMETERS = new HashMap<>();
    private static int nextKey;

    public BaseActivity me = this;

    public abstract void initViews();

    public abstract void initDatas(JumpParameter parameter);

    public abstract void setEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        Layout layout = getClass().getAnnotation(Layout.class);
        if (layout != null) {
            setContentView(layout.value());
        }
        DarkStatusBarTheme dark = getClass().getAnnotation(DarkStatusBarTheme.class);
        if (dark != null) {
            new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                    .setAppearanceLightStatusBars(dark.value());
        }
        NavigationBarBackgroundColor color = getClass().getAnnotation(NavigationBarBackgroundColor.class);
        if (color != null) {
            getWindow().setNavigationBarColor(Color.argb(color.a(), color.r(), color.g(), color.b()));
        }
        JumpParameter parameter = PARAMETERS.remove(getIntent().getStringExtra(EXTRA_PARAMETER));
        initViews();
        initDatas(parameter == null ? new JumpParameter() : parameter);
        setEvents();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public boolean jump(Class<?> cls) {
        return jump(cls, null);
    }

    public boolean jump(Class<?> cls, JumpParameter parameter) {
        Intent intent = new Intent(this, cls);
        if (parameter != null) {
            String key = String.valueOf(nextKey++);
            PARAMETERS.put(key, parameter);
            intent.putExtra(EXTRA_PARAMETER, key);
        }
        startActivity(intent);
        return true;
    }

    // Back goes through onBack(): true keeps the screen, false lets the default back run.
    public boolean onBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!onBack()) {
            super.onBackPressed();
        }
    }

    public void toast(Object message) {
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_SHORT).show();
    }

    public static boolean isNull(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    public int getColorS(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public boolean copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    public void hideIME(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
