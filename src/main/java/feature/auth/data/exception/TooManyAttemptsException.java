/*
 * Checked exception with no fields; callers can tell it apart only by its type.
 */
package feature.auth.data.exception;

public final class TooManyAttemptsException extends Exception {}
