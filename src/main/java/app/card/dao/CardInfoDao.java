package app.card.dao;

import e.y.d1;
import e.y.d3;
import e.y.e2;
import e.y.w1;

import java.util.List;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

@d1
public interface CardInfoDao {

	@e2("DELETE FROM cardinfo")
	void deleteAll();

	/**
	 * This only flags rows. Nothing is removed until deleteMarkedCards runs, so a row whose
	 * is_delete is reset in between survives.
	 */
	@e2("UPDATE cardinfo SET is_delete = 1")
	void markAllDeleted();

	@e2("DELETE FROM cardinfo WHERE is_delete = 1")
	void deleteMarkedCards();

	@w1(onConflict = 1)
	void insertCard(CardInfoData card);

	@w1(onConflict = 1)
	void insertCards(List<CardInfoData> cards);

	@d3
	void updateCard(CardInfoData card);

	/**
	 * Storing a key also sets issue_status to 2 in the same statement. Cards are matched by the
	 * mid and cu_code pair.
	 */
	@e2("UPDATE cardinfo SET m2key = :m2key, issue_status = 2 WHERE mid = :mid and cu_code = :cu_code")
	void updateM2Key(String mid, String cu_code, String m2key);

	@e2("UPDATE cardinfo SET design_name = :design_name WHERE mid = :mid and cu_code = :cu_code")
	void updateDesignName(String mid, String cu_code, String design_name);

	@e2("UPDATE cardinfo SET cert_type = :cert_type, issue_status = :issue_status, card_status = :card_status, alive = :alive WHERE mid = :mid and cu_code = :cu_code")
	void updateCardState(String mid, String cu_code, int cert_type, int issue_status,
						 int card_status, int alive);

	@e2("SELECT * FROM cardinfo WHERE mid = :mid and cu_code = :cu_code")
	CardInfoData findCard(String mid, String cu_code);

	@e2("SELECT * FROM cardinfo")
	List<CardInfoData> getAllCards();
}
