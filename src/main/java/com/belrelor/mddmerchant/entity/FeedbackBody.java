package com.belrelor.mddmerchant.entity;

import java.util.List;

/**
 * Body of /dxshapp/auth/feedback (MineViewModel.saveFeedback): the text and the uploaded
 * screenshot URLs.
 */
public class FeedbackBody {
    private String content;
    private List<String> screenshot;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(List<String> screenshot) {
        this.screenshot = screenshot;
    }
}
