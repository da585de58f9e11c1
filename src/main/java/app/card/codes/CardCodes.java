/*
 * Shared two-digit card code strings, "00" to "06", as compile-time constants inlined wherever
 * they are used.
 */
package app.card.codes;

// 카드 코드 값
public class CardCodes {

	public final static String CODE_00 = "00";
	public final static String CODE_01 = "01";
	public final static String CODE_02 = "02";
	public final static String CODE_03 = "03";
	public final static String CODE_04 = "04";
	public final static String CODE_05 = "05";
	public final static String CODE_06 = "06";
}
