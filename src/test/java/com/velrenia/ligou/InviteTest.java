/*
 * Checks the invite screen: the code text, copying it, the poster built after a user.share
 * request, saving the poster and sharing it. Also checks the team screen's poster banner and its
 * save. saved waits until the latest toast equals the given text. Before saving, storage access is
 * granted through the AppOpsManager shadow. Toasts are reset between save and share, so the
 * share's own toasts are judged on their own.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.os.Process;
import android.widget.ImageView;

import com.velrenia.ligou.ui.activity.InvitationActivity;
import com.velrenia.ligou.ui.activity.InvitionImgActivity;
import com.velrenia.ligou.ui.activity.TeamActivity;
import com.velrenia.ligou.ui.dialog.ShareImageDialog;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Mine → 分享 shows the invite code, copies it, previews and saves the poster, and shares it (the share
 * stand-in reports it was not done); Mine → 团队 opens the posters to save.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t17");
    }

    /**
     * Fails unless the latest toast becomes last within idleUntil's wait.
     */
    private static void saved(String last) {
        assertTrue(StandIn.idleUntil(() -> last.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void codeCopyPosterAndShare() throws Exception {
        Activity invite = start(InvitationActivity.class);
        assertTrue(StandIn.texts(invite).contains("您的邀请码:K8M2Q7"));
        tap(invite, R.id.copy);
        // Copy must put the bare code on the clipboard, without the label shown on screen.
        assertEquals("K8M2Q7", invite.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());

        // Sets MANAGE_EXTERNAL_STORAGE to allowed for this app's uid, so the save path finds
        // storage access granted.
        shadowOf(invite.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), invite.getPackageName(), AppOpsManager.MODE_ALLOWED);
        int before = StandIn.requests().size();
        tap(invite, R.id.download);
        // The poster request must carry the token, client, page, type and the invite code inside
        // its url parameter.
        assertTrue(StandIn.sentSince(before,
                "user.share token=t17 client=1 page=1 type=3 url=http://shop.example/h5/register?invitecode=K8M2Q7"));
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof ShareImageDialog && poster.isShowing());
        ImageView image = poster.findViewById(R.id.image);
        // The image loads after the dialog shows, so save is tapped only once a drawable is set.
        assertTrue(StandIn.idleUntil(() -> image.getDrawable() != null));
        tap(poster.findViewById(R.id.save));
        saved("已保存到相册");

        // After the reset, the share must first save the poster again, shown by the save toast,
        // and then report 分享失败.
        ShadowToast.reset();
        tap(invite, R.id.wxshare);
        saved("分享失败");
        assertTrue(ShadowToast.showedToast("已保存到相册"));
    }

    @Test
    public void teamPosterSaved() throws Exception {
        Activity team = start(TeamActivity.class);
        Activity posters = open(team, R.id.poster, InvitionImgActivity.class);
        // The team's poster banner holds one poster in the sample.
        assertEquals(1, ((Banner<?, ?>) posters.findViewById(R.id.banner)).getRealCount());
        tap(posters, R.id.download);
        saved("已保存到相册");
    }
}
