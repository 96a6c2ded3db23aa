package com.solbedex.java.itraffic.views.mvp.model.body;

/**
 * Request body of ITrafficApi (/qtparking/roundparity).
 * Nothing in the app builds one, so it carries no fields.
 */
public class ParkingBody {
}
