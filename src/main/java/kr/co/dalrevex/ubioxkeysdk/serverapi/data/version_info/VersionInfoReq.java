/*
 * Holds the os_type string set at construction; a field-based serializer sends it under that field
 * name.
 */
package kr.co.dalrevex.ubioxkeysdk.serverapi.data.version_info;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.Req;

/**
 * Request carrying the client's os type, the same code value UidRequestReq sends.
 */
public class VersionInfoReq implements Req {
    private String os_type;

    public VersionInfoReq(String os_type) {
        this.os_type = os_type;
    }
}
