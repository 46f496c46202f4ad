/*
 * Checks that each of the consent dialog's two clickable links starts Web02Activity with a
 * WebNavAction extra. It then builds that page from the same intent to check its title and the URL
 * its WebView loads.
 */
package com.elrivel.net.red.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldania.fastcleaner.common.model.WebNavAction;

import a.answer.show.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Web02ActivityTest {

    /** The consent dialog's two links, tapped. */
    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        Activity launcher = Robolectric.buildActivity(Launcher02Activity.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The spans come in text order: index 0 is the agreement link and index 1 the privacy
        // link.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertPage(shadowOf(launcher).getNextStartedActivity(), 100, "用户协议", "user_agreement_");
        links[1].onClick(content);
        assertPage(shadowOf(launcher).getNextStartedActivity(), 101, "隐私协议", "user_privacy_");
    }

    /**
     * Checks the page type and that the URL holds both the page prefix and a "?time=" query. It
     * then builds the page from the intent and expects the WebView to have loaded exactly
     * action.url.
     */
    private void assertPage(Intent intent, int pageType, String title, String page) {
        assertEquals(Web02Activity.class.getName(), intent.getComponent().getClassName());
        WebNavAction action = (WebNavAction) intent.getSerializableExtra("key_bean");
        assertEquals(pageType, action.pageType);
        assertTrue(action.url.contains(page) && action.url.contains("?time="));
        Web02Activity web = Robolectric.buildActivity(Web02Activity.class, intent).setup().get();
        assertEquals(title, ((TextView) web.findViewById(R.id.tv_web_title)).getText().toString());
        assertEquals(action.url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
