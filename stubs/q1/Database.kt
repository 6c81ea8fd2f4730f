// androidx.sqlite's SupportSQLiteDatabase under the name the Kotlin code casts to.
package q1

typealias b_2 = androidx.sqlite.db.SupportSQLiteDatabase
