package app.data;

/** androidx.sqlite's SupportSQLiteStatement under the name SqliteDatabase returns: a program to bind. */
public interface CompiledStatement extends SqlStatement {
}
