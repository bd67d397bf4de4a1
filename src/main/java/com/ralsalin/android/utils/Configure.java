package com.ralsalin.android.utils;

import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.User;

/**
 * The app's build switches and fixed values.
 * <p>
 * The code was built as the ArtPot variant: its broadcast actions end in "artpot", its
 * preference keys in "net.artpot.artpot" and its deep links use "artpot://". So isArtPot() is
 * on, and the SSK and RE switches are off.
 */
public class Configure {

    /** The variant the code was built as. */
    private static final String VARIANT = "artpot";

    /**
     * Order statuses as the API names them, in the order of the order tabs: the first three can
     * still be cancelled, the first one can still be paid.
     */
    public static final String[] TAB_STATUS_ORDERS_API = {"pending", "processed", "picked_up", "delivered", "cancelled"};

    /** Facebook sign-in reads only the public profile (id and name). */
    public static final String[] FACEBOOK_READ_PERMISSIONS = {"public_profile"};

    /** Id of the account that answers the assistant chat. */
    private static final String ASSISTANT_ID = "1";

    /** Id and name of the city whose boroughs the RE variant filters by. */
    private static final String NEW_YORK_CITY_ID = "1";
    private static final String NEW_YORK_CITY_NAME = "New York";

    private Configure() {
    }

    public static boolean isSSK() {
        return "ssk".equals(VARIANT);
    }

    public static boolean isRE() {
        return "re".equals(VARIANT);
    }

    public static boolean isArtPot() {
        return "artpot".equals(VARIANT);
    }

    /**
     * The assistant account, as the participant of a new conversation.
     */
    public static User assistant() {
        return new User(ASSISTANT_ID);
    }

    /**
     * New York, the city of the borough filter.
     */
    public static City newyorkCity() {
        City city = new City(NEW_YORK_CITY_NAME);
        city.setId(NEW_YORK_CITY_ID);
        return city;
    }
}
