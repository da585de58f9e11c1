/*
 * Carries one version-check response: a server result status and an app version string, both set
 * by the constructor and then only read through the getters.
 */
package kr.co.dalrevex.ubioxkey.data.dto.verson_info;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.CommunicationBody;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Res;

public class VersionInfoRes implements Res {
    private CommunicationBody.Result result;
    private String app_version;
    public VersionInfoRes(CommunicationBody.Result result, String app_version) {
        this.result = result;
        this.app_version = app_version;
    }

    public String getApp_version() {
        return app_version;
    }

    public CommunicationBody.Result getResult() {
        return result;
    }
}
