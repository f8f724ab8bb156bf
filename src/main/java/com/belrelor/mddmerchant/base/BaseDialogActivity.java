/*
 * Base for activities shown as bottom dialogs: it skips BaseActivity's portrait lock and applies
 * the CommonViewHelper enter animation after creation and the exit animation after finish.
 */
package com.belrelor.mddmerchant.base;

import android.os.Bundle;

import com.belrelor.common.helper.CommonViewHelper;

public class BaseDialogActivity extends BaseActivity {

    @Override
    protected boolean canSetRequestedOrientation() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterAnim();
    }

    @Override
    public void finish() {
        super.finish();
        exitAnim();
    }

    public void enterAnim() {
        CommonViewHelper.configBottomDialogActivityEnterAnim();
    }

    public void exitAnim() {
        CommonViewHelper.configBottomDialogActivityExitAnim(this);
    }
}
