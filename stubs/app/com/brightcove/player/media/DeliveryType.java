// Stand-in for the Brightcove player SDK's DeliveryType: not the real SDK; only the type the app names.
package com.brightcove.player.media;

public enum DeliveryType {
    HLS
}
