/*
 * Room data access for the cardinfo table of CardInfoData rows, where single rows are matched by
 * the mid and cu_code pair. markAllDeleted sets is_delete on every row and deleteMarkedCards then
 * removes those still flagged, so only rows rewritten with is_delete cleared in between survive.
 */
package app.card.dao;

import androidx.room.Dao;
import androidx.room.Update;
import androidx.room.Query;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

@Dao
public interface CardInfoDao {

	@Query("DELETE FROM cardinfo")
	void deleteAll();

	@Query("UPDATE cardinfo SET is_delete = 1")
	void markAllDeleted();

	@Query("DELETE FROM cardinfo WHERE is_delete = 1")
	void deleteMarkedCards();

	/**
	 * REPLACE deletes any existing row with a conflicting primary or unique key, then inserts this
	 * one.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertCard(CardInfoData card);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertCards(List<CardInfoData> cards);

	@Update
	void updateCard(CardInfoData card);

	/**
	 * Also sets issue_status to 2; nothing changes when no row has this mid and cu_code.
	 */
	@Query("UPDATE cardinfo SET m2key = :m2key, issue_status = 2 WHERE mid = :mid and cu_code = :cu_code")
	void updateM2Key(String mid, String cu_code, String m2key);

	@Query("UPDATE cardinfo SET design_name = :design_name WHERE mid = :mid and cu_code = :cu_code")
	void updateDesignName(String mid, String cu_code, String design_name);

	@Query("UPDATE cardinfo SET cert_type = :cert_type, issue_status = :issue_status, card_status = :card_status, alive = :alive WHERE mid = :mid and cu_code = :cu_code")
	void updateCardState(String mid, String cu_code, int cert_type, int issue_status,
						 int card_status, int alive);

	/**
	 * Returns null when no row matches.
	 */
	@Query("SELECT * FROM cardinfo WHERE mid = :mid and cu_code = :cu_code")
	CardInfoData findCard(String mid, String cu_code);

	@Query("SELECT * FROM cardinfo")
	List<CardInfoData> getAllCards();
}
