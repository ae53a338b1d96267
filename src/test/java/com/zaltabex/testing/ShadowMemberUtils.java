package com.zaltabex.testing;

import android.app.Activity;

import com.fwlst.lib_base.member.MemberUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test-only: a paid member, so gated actions run. Use with instrumentedPackages = "com.fwlst.lib_base.member". */
@Implements(MemberUtils.class)
public class ShadowMemberUtils {
    @Implementation
    public static void checkFuncEnableV2(Activity activity, String funcName, MemberUtils.ActionInterface action) {
        action.actionListener();
    }
}
