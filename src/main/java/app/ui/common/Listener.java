package app.ui.common;

import java.util.ArrayList;

/**
 * Gives the mock-location apps that remote config allows.
 */
public interface Listener {

    ArrayList<String> getAllowedMockApps();
}
