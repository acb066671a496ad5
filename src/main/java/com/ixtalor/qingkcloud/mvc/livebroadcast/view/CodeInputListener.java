/*
 * Hands a finished verification code to CheckDialog.checkPassword, but only when the code is
 * exactly four characters and CommonUtils.isFastClick does not report a repeated tap; deleting
 * characters does nothing.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import com.ixtalor.qingkcloud.general.commonview.inputviews.VerificationCodeView;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class CodeInputListener implements VerificationCodeView.InputCompleteListener {
    final CheckDialog dialog;

    CodeInputListener(CheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void deleteContent() {

    }

    @Override
    public void inputComplete() {
        // Emptiness is checked before length, so an empty code or a partial one such as "123" is
        // ignored and no check is sent.
        if (!CommonUtils.isEmpty(dialog.codeView.getInputContent()) &&
                4 == dialog.codeView.getInputContent().length() && !CommonUtils.isFastClick()) {
            dialog.checkPassword(dialog.codeView.getInputContent());
        }
    }
}
