// Stand-in for the Firebase Messaging type that owns a token request (type only).
package db;

public interface TokenOwner {
}
