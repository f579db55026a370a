/*
 * Action strings shared by senders and receivers of logout, login and QR-scan-result broadcasts.
 */
package app.util2;

public class BroadcastActions {
	public static final String LOGOUT_ACTION = "e-logout";  		//用户注销action

	public static final String USER_LOGIN_ACTION  = "e-userlogin";  //用户已登录action
	
	public static final String QRCODE_RESULT_ACTION = "e-qrcode-result"; //扫描的二维码结果action
	
}
