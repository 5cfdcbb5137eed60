/*
 * Checks that containsSdk is true only when every listed class name loads, with an empty list
 * counting as present, and counts the lines it logs under the QbManagerHolder tag.
 */
package com.tb.tb_lib.sdk;

import static com.tb.tb_lib.sdk.SdkPackageNameUtils.containsSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tb.mob.bean.TbTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkPackageNameUtilsTest {

    @Test
    public void containsSdkOnlyWhenEveryClassLoadsAndLogsEachMissingOne() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(containsSdk(context, new String[0]));
        assertTrue(containsSdk(context, new String[]{"java.lang.String", "android.app.Activity"}));
        // The sigmob SDK classes are not on the test classpath, so this list fails.
        assertFalse(containsSdk(context, SdkPackageNameUtils.sigmobSdkClasses));
        // Expects exactly two lines under this tag across all three calls.
        assertEquals(2, ShadowLog.getLogsForTag(TbTag.QbManagerHolder).size());
    }
}
