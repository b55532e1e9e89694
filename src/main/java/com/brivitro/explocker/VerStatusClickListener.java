/*
 * Handles clicks on the verification-status screen of VerStatusFragment, picking a destination
 * from the clicked view id and the fragment's certType, certStatus and fromMine fields. The main
 * op button branches on those fields. The failure, op01 and audit buttons return to the home page
 * through Router2, and the face-failure description opens manual check through the navigation
 * controller. Ids matching none of these do nothing.
 */
package com.brivitro.explocker;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.brivitro.explocker.module.user.ui.EnterpriseCertFragmentArgs;
import com.brivitro.explocker.module.user.ui.IdentifyMainFragmentArgs;
import com.brivitro.explocker.module.user.ui.VerStatusFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class VerStatusClickListener implements ViewClickBinder.ClickCallback<View> {
    public final VerStatusFragment fragment;

    public VerStatusClickListener(VerStatusFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final VerStatusFragment verStatusFragment = this.fragment;
        Intrinsics.checkNotNullParameter(verStatusFragment, "this$0");
        // A null view gives a null id, which matches none of the branches below, so the click is
        // ignored.
        Integer clickedId = view == null ? null : Integer.valueOf(view.getId());
        if (clickedId != null && clickedId.intValue() == R.id.txt_ver_status_op) {
            final int certType = verStatusFragment.certType;
            // certType 0 goes on to the status checks below; 1 opens the nearby-locker page with
            // fromFlag 1 and an empty deviceCode; any other value does nothing.
            if (certType != 0) {
                if (certType == 1) {
                    Intrinsics.checkNotNullParameter("", "deviceCode");
                    System.out.println(Intrinsics.stringPlus("----go2NearbyLockerAct---\u6ca1\u6709\u6b64\u67dc\u673a\u6743\u9650:deviceCode = ",
                            ""));
                    Postcard request = Router2.getInstance().build("/locker/nearby_locker");
                    request.bundle.putInt("fromFlag", 1);
                    request.bundle.putString("deviceCode", "");
                    request.navigation();
                    return;
                }
                return;
            } else if (verStatusFragment.certStatus == 0) {
                verStatusFragment.onBackPressed();
                return;
            } else if (AppRoleConfig.INSTANCE.isEnterpriseRole()) {
                // Enterprise role: when opened from the mine page the host activity closes;
                // otherwise the enterprise cert page opens with status 0 and fromMe false, since
                // fromMine is false on this path.
                boolean fromMine = verStatusFragment.fromMine;
                if (fromMine) {
                    verStatusFragment.activity.finish();
                    return;
                }
                HashMap map = new HashMap<>();
                map.put("enterpriseCertStatus", 0);
                map.put("fromMe", fromMine);
                Bundle bundle = new EnterpriseCertFragmentArgs(map).toBundle();
                Intrinsics.checkNotNullExpressionValue(bundle, "Builder(\n               \u2026     ).build().toBundle()");
                Navigation.findNavController(verStatusFragment.contentView)
                        .navigate(R.id.action_nav_ver_status_frag_to_nav_enterprise_cert_frag, bundle);
                return;
            } else {
                // Any non-enterprise role opens the identify main page with identifyType 1 and
                // fromMe false.
                HashMap map = new HashMap<>();
                map.put("identifyType", 1);
                map.put("fromMe", Boolean.FALSE);
                Bundle bundle = new IdentifyMainFragmentArgs(map).toBundle();
                Intrinsics.checkNotNullExpressionValue(bundle, "Builder(\n               \u2026      .build().toBundle()");
                Navigation.findNavController(view)
                        .navigate(R.id.action_nav_ver_status_frag_to_nav_identify_main_frag, bundle);
                return;
            }
        }
        // Ends up true only for the failure or op01 button ids; a null id leaves it false.
        boolean isFailureOp = true;
        if ((clickedId == null || clickedId.intValue() != R.id.txt_ver_status_failure_op) && (clickedId == null || clickedId.intValue() != R.id.txt_ver_status_op01)) {
            isFailureOp = false;
        }
        if (isFailureOp || (clickedId != null && clickedId.intValue() == R.id.txt_ver_status_audit_op)) {
            Router2.getInstance().build("/main/homepage").navigation();
            return;
        }
        // Navigates straight to the manual check destination with no arguments.
        if (clickedId != null && clickedId.intValue() == R.id.txt_face_ver_status_failure_des01) {
            Navigation.findNavController(view).navigate(R.id.nav_manual_check_frag);
        }
    }
}
