/*
 * Holds the table name string used for the card information table.
 */
package app.database;

public class CardInfoTable {
    public static final String TABLE_NAME = "cardinfo";
}
