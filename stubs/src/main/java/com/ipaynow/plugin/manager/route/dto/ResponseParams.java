// Stand-in for the iPayNow plugin: a payment result; respCode "00" paid, "01" cancelled, "02" failed, "03" unknown.
package com.ipaynow.plugin.manager.route.dto;

public class ResponseParams {
    public String respCode;
    public String errorCode;
    public String respMsg;
}
