package kr.co.dalrevex.ubioxkeysdk.nfc;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.nfc.cardemulation.CardEmulation;
import android.nfc.cardemulation.HostApduService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCardEmulation;
import org.xmlpull.v1.XmlPullParser;

/**
 * The phone's NFC routing, which Robolectric lacks: an AID is routed to the service whose
 * host-apdu-service meta-data (from the manifest) declares it.
 */
@Implements(CardEmulation.class)
public class ShadowNfcRouting extends ShadowCardEmulation {
    @Implementation
    protected boolean isDefaultServiceForAid(ComponentName service, String aid) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        XmlResourceParser xml = pm.getServiceInfo(service, PackageManager.GET_META_DATA)
                .loadXmlMetaData(pm, HostApduService.SERVICE_META_DATA);
        for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG && "aid-filter".equals(xml.getName()) && aid.equalsIgnoreCase(
                    xml.getAttributeValue("http://schemas.android.com/apk/res/android", "name"))) {
                return true;
            }
        }
        return false;
    }
}
