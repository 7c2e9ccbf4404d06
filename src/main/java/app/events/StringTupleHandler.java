/*
 * Callback contract that takes six string values together in one call.
 */
package app.events;

public interface StringTupleHandler {
    public void handle(String s1, String s2, String s3, String s4, String s5,String s6 );
}
