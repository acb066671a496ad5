/*
 * Declares no fields or methods and holds no state.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

class EmptyHolder {
}
