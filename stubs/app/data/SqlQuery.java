package app.data;

/** androidx.sqlite's SupportSQLiteQuery under the name MessengerBridge implements: bindArgs is bindTo. */
public interface SqlQuery {
    /**
     * Declares only the binding step, unlike androidx.sqlite's SupportSQLiteQuery, which also
     * declares getSql and getArgCount.
     */
    void bindArgs(SqlStatement statement);
}
