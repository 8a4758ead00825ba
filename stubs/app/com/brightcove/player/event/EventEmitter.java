// Stand-in for the Brightcove player SDK's EventEmitter: not the real SDK; keeps listeners per event type
// and delivers each emitted event to them on the main looper, as the player's events arrive.
package com.brightcove.player.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void on(String type, EventListener listener) {
        listeners.computeIfAbsent(type, k -> new ArrayList<>()).add(listener);
    }

    public void emit(String type) {
        handler.post(() -> {
            Event event = new Event(type);
            for (EventListener listener : listeners.getOrDefault(type, Collections.emptyList())) {
                listener.processEvent(event);
            }
        });
    }
}
