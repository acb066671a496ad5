package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

/**
 * Binds every view field of PersonMessageActivity by id. All lookups are required, so a layout
 * lacking one of these ids, or holding a view of another type under it, fails here. Fields bound
 * before the failing lookup stay assigned.
 */
public class PersonMessageActivity$$ViewBinder<T extends PersonMessageActivity> implements ButterKnife.ViewBinder<T> {

    public PersonMessageActivity$$ViewBinder() {
        // The local is never read. The line only makes this class refer to Hack.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The order of these lookups only decides which missing id is reported first. Each pair is
        // independent of the others.
        view = finder.findRequiredView(source, R.id.personMessage_headImg, "field 'personMessageHeadImg'");
        target.personMessageHeadImg = finder.castView(view, R.id.personMessage_headImg, "field 'personMessageHeadImg'");
        view = finder.findRequiredView(source, R.id.personMessage_nameView, "field 'personMessageNameView'");
        target.personMessageNameView = finder.castView(view, R.id.personMessage_nameView, "field 'personMessageNameView'");
        view = finder.findRequiredView(source, R.id.personMessage_realNameView, "field 'personMessageRealNameView'");
        target.personMessageRealNameView = finder.castView(view, R.id.personMessage_realNameView, "field 'personMessageRealNameView'");
        view = finder.findRequiredView(source, R.id.personMessage_birthDay, "field 'personMessageBirthDay'");
        target.personMessageBirthDay = finder.castView(view, R.id.personMessage_birthDay, "field 'personMessageBirthDay'");
        // Birthday, sex and address each have a display field and a separate picker field with
        // their own ids. Both must exist in the layout.
        view = finder.findRequiredView(source, R.id.personMessage_birthPicker, "field 'personMessageBirthPicker'");
        target.personMessageBirthPicker = finder.castView(view, R.id.personMessage_birthPicker, "field 'personMessageBirthPicker'");
        view = finder.findRequiredView(source, R.id.personMessage_sex, "field 'personMessageSex'");
        target.personMessageSex = finder.castView(view, R.id.personMessage_sex, "field 'personMessageSex'");
        view = finder.findRequiredView(source, R.id.personMessage_sexPicker, "field 'personMessageSexPicker'");
        target.personMessageSexPicker = finder.castView(view, R.id.personMessage_sexPicker, "field 'personMessageSexPicker'");
        view = finder.findRequiredView(source, R.id.personMessage_address, "field 'personMessageAddress'");
        target.personMessageAddress = finder.castView(view, R.id.personMessage_address, "field 'personMessageAddress'");
        view = finder.findRequiredView(source, R.id.personMessage_addPicker, "field 'personMessageAddPicker'");
        target.personMessageAddPicker = finder.castView(view, R.id.personMessage_addPicker, "field 'personMessageAddPicker'");
        view = finder.findRequiredView(source, R.id.personMessage_qq, "field 'personMessageQq'");
        target.personMessageQq = finder.castView(view, R.id.personMessage_qq, "field 'personMessageQq'");
        view = finder.findRequiredView(source, R.id.personMessage_mobile, "field 'personMessageMobile'");
        target.personMessageMobile = finder.castView(view, R.id.personMessage_mobile, "field 'personMessageMobile'");
        view = finder.findRequiredView(source, R.id.personMessage_email, "field 'personMessageEmail'");
        target.personMessageEmail = finder.castView(view, R.id.personMessage_email, "field 'personMessageEmail'");
        view = finder.findRequiredView(source, R.id.personMessage_submitButton, "field 'personMessageSubmitButton'");
        target.personMessageSubmitButton = finder.castView(view, R.id.personMessage_submitButton, "field 'personMessageSubmitButton'");
        view = finder.findRequiredView(source, R.id.personMessage_closeHeadImg, "field 'personMessageCloseHeadImg'");
        target.personMessageCloseHeadImg = finder.castView(view, R.id.personMessage_closeHeadImg, "field 'personMessageCloseHeadImg'");
        // The sex chooser's confirm, close, man and woman views and its container are all
        // required. This holds even when the chooser is hidden in the layout.
        view = finder.findRequiredView(source, R.id.personMessage_chooseSexSure, "field 'personMessageChooseSexSure'");
        target.personMessageChooseSexSure = finder.castView(view, R.id.personMessage_chooseSexSure, "field 'personMessageChooseSexSure'");
        view = finder.findRequiredView(source, R.id.personMessage_chooseSexClose, "field 'personMessageChooseSexClose'");
        target.personMessageChooseSexClose = finder.castView(view, R.id.personMessage_chooseSexClose, "field 'personMessageChooseSexClose'");
        view = finder.findRequiredView(source, R.id.personMessage_manSex, "field 'personMessageManSex'");
        target.personMessageManSex = finder.castView(view, R.id.personMessage_manSex, "field 'personMessageManSex'");
        view = finder.findRequiredView(source, R.id.personMessage_womanSex, "field 'personMessageWomanSex'");
        target.personMessageWomanSex = finder.castView(view, R.id.personMessage_womanSex, "field 'personMessageWomanSex'");
        view = finder.findRequiredView(source, R.id.personMessage_chooseSex, "field 'personMessageChooseSex'");
        target.personMessageChooseSex = finder.castView(view, R.id.personMessage_chooseSex, "field 'personMessageChooseSex'");
        // These ids use the person_ and personLoading_ prefixes rather than personMessage_.
        // Renaming either the id or the field means editing both the lookup and the cast.
        view = finder.findRequiredView(source, R.id.personLoading_img, "field 'personLoadingImg'");
        target.personLoadingImg = finder.castView(view, R.id.personLoading_img, "field 'personLoadingImg'");
        view = finder.findRequiredView(source, R.id.person_loadingPart, "field 'personLoadingPart'");
        target.personLoadingPart = finder.castView(view, R.id.person_loadingPart, "field 'personLoadingPart'");
        view = finder.findRequiredView(source, R.id.person_page_layout, "field 'personPageLayout'");
        target.personPageLayout = finder.castView(view, R.id.person_page_layout, "field 'personPageLayout'");
    }


    @Override
    public void unbind(T target) {

        target.personMessageHeadImg = null;
        target.personMessageNameView = null;
        target.personMessageRealNameView = null;
        target.personMessageBirthDay = null;
        target.personMessageBirthPicker = null;
        target.personMessageSex = null;
        target.personMessageSexPicker = null;
        target.personMessageAddress = null;
        target.personMessageAddPicker = null;
        target.personMessageQq = null;
        target.personMessageMobile = null;
        target.personMessageEmail = null;
        target.personMessageSubmitButton = null;
        target.personMessageCloseHeadImg = null;
        target.personMessageChooseSexSure = null;
        target.personMessageChooseSexClose = null;
        target.personMessageManSex = null;
        target.personMessageWomanSex = null;
        target.personMessageChooseSex = null;
        target.personLoadingImg = null;
        target.personLoadingPart = null;
        target.personPageLayout = null;
    }
}
