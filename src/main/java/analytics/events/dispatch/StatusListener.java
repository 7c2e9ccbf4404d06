/*
 * Callback contract for five kinds of report, each passed as positional string arguments; callers
 * invoke whichever method fits, and implementers supply the handling.
 */
package analytics.events.dispatch;

import analytics.events.StatusType;

public interface StatusListener {
   /**
    * The last argument is a boxed Integer, so it can be null.
    */
   void reportDetails(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, Integer eighth);

   void reportSummary(String first, String second, String third, String fourth, String fifth, String sixth);

   void reportExtended(String first, String second, String third, String fourth, String fifth, String sixth, String seventh);

   void reportFailure(String first, String second, String third, String fourth, String fifth, String sixth);

   /**
    * Only report that takes a StatusType and an array of values instead of single strings.
    */
   void reportStatus(String first, String[] values, StatusType status, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth);
}
