/*
 * Declares Room queries over the carddesign table. It covers a bulk insert that replaces
 * conflicting rows, lookups by design name with or without a cu_code, listings of rows whose
 * template_type is 1 (optionally together with one cu_code's rows), and a full delete.
 */
package app.card.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;

@Dao
public interface CardDesignDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CardDesignInfo> designs);

    @Query("SELECT * FROM carddesign WHERE cu_code = :cu_code and design_name = :design_name")
    CardDesignInfo getByCuCodeAndDesignName( String cu_code,  String design_name);

    @Query("SELECT * FROM carddesign")
    List<CardDesignInfo> getAll();

    @Query("SELECT * FROM carddesign WHERE template_type = 1")
    List<CardDesignInfo> getTemplates();

    /**
     * The OR keeps a row that is both a template and of this cu_code only once, since each row is
     * tested a single time.
     */
    @Query("SELECT * FROM carddesign WHERE template_type = 1 or cu_code = :cu_code")
    List<CardDesignInfo> getByTemplateOrCuCode(String cu_code);
    @Query("SELECT * FROM carddesign WHERE design_name = :design_name")
    CardDesignInfo getByDesignName(String design_name);

    @Query("DELETE FROM carddesign")
    void deleteAll();
}
