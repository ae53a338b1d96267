// Stand-in for the maker's membership billing com.fwlst.lib_base.member (not rebuilt): the user is always
// unpaid, so the action never runs and a toast says the function needs membership.
package com.fwlst.lib_base.member;

import android.app.Activity;
import android.widget.Toast;

public class MemberUtils {
    private MemberUtils() {
    }

    public static void checkFuncEnableV2(Activity activity, String funcName, ActionInterface action) {
        Toast.makeText(activity, "该功能需要开通会员", Toast.LENGTH_SHORT).show();
    }

    public interface ActionInterface {
        void actionListener();
    }
}
