/*
 * Shows a swipeable banner of images whose list comes from the caller under the key "list", with a
 * rectangle indicator below it. onPageSelected keeps the current index in page. The download
 * button saves the image at that index, and back or cancel closes the screen.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.ShareBannerAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_invition_img)
public class InvitionImgActivity extends BActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titlebar)
    RelativeLayout titlebar;
    @BindView(R.id.download)
    TextView download;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    RectangleIndicator indicator;
    /**
     * Replaced by the caller's list in initData. The adapter and every download read that list.
     */
    private List<String>  list = new ArrayList();
    /**
     * Starts at 0, so a download before any swipe saves the first image.
     */
    private int page = 0;
    ShareBannerAdapter adapter;
    @Override
    public void initView() {

    }

    @Override
    public void setEvent() {

    }
    @Override
    public void initData(JumpParameter jumpParameter) {
        // Expects a List of image strings under "list". The cast is unchecked, so entries of
        // another type would only fail when they are used.
        list = (List<String>) jumpParameter.get("list");
        adapter = new ShareBannerAdapter(list, me);
        banner.setAdapter(adapter);
        // The indicator already sits in the layout, so the false flag keeps it from being added
        // into the banner.
        banner.setIndicator(indicator,false);
        banner.setIndicatorNormalColor(getColorS(R.color.color999));
        banner.setIndicatorSelectedColor(getColorS(R.color.color222));
        // The normal dot is 4dp wide and the selected one is 20dp wide.
        banner.setIndicatorWidth((int) BannerUtils.dp2px(4), (int) BannerUtils.dp2px(20));
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The only callback with work to do. It keeps page in step with the visible image
                // for the download action.
                page = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.back, R.id.cancel, R.id.download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            // Cancel falls through to back, so both close the screen.
            case R.id.cancel:
                finish();
                break;
            case R.id.download:
                // Needs a non-empty list: page indexes straight into it.
                dowmLoadImg(list.get(page),"");
                break;
        }
    }
}
