package com.ixtalor.qingkcloud.general.listener;

/**
 * 类名：ListenerStub
 */
class ListenerStub {

}
