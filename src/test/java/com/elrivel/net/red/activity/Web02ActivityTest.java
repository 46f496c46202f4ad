package com.elrivel.net.red.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldania.fastcleaner.common.model.WebNavAction;

import a.answer.show.R;
import a.people.answer.helper.WebNavHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Web02ActivityTest {

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavHelper.navUserAgreement(host);
        assertPage(shadowOf(host).getNextStartedActivity(), 100, "用户协议", "user_agreement_");
        WebNavHelper.navUserPrivicy(host);
        assertPage(shadowOf(host).getNextStartedActivity(), 101, "隐私协议", "user_privacy_");
    }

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
