/*
 * Declares an empty interface type for the help support service.
 */
package app.help.support.remote;

public interface HelpSupportService {

}
