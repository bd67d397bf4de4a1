/* Stand-in for com.hosopy.actioncable.Subscriptions (actioncable-client-java, not served). */
package com.hosopy.actioncable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The subscriptions of one consumer. A subscription created while connected is sent at once;
 * the others are sent when the server welcomes the connection.
 */
public class Subscriptions {

    private final Consumer consumer;
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    Subscriptions(Consumer consumer) {
        this.consumer = consumer;
    }

    public Subscription create(Channel channel) {
        Subscription subscription = new Subscription(channel);
        subscriptions.add(subscription);
        consumer.sendSubscribe(subscription);
        return subscription;
    }

    List<Subscription> all() {
        return subscriptions;
    }

    Subscription find(String identifier) {
        for (Subscription subscription : subscriptions) {
            if (subscription.getIdentifier().equals(identifier)) return subscription;
        }
        return null;
    }
}
