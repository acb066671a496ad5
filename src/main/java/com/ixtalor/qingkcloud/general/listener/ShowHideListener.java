package com.ixtalor.qingkcloud.general.listener;

public interface ShowHideListener {
    void show();

    void hide();
}
