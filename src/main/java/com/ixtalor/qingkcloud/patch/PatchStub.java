package com.ixtalor.qingkcloud.patch;

import cn.jiajixin.nuwa.Hack;

/**
 * Empty class that only references the hotfix library's Hack class.
 */
public class PatchStub {
    public PatchStub() {
        // Resolving Hack.class here fails with NoClassDefFoundError if the library is absent.
        Class<Hack> hackClass = Hack.class;
    }
}
