/*
 * Gives the same descending severity order and is used when createInteractionsDetail sorts
 * messages. For example, comparing an order-5 message with an order-2 one returns a negative
 * result, so 5 stays first. INSTANCE is the shared object, and f casts before comparing.
 */
package com.dorvorix.bnf.features.application;

import N2.p_2;

import O2.n_2;

import com.dorvorix.bnf.dependencies.modules.database.tables.MessageContent;

final class ReverseMessageOrderForInteractions extends n_2 implements p_2 {
    public static final ReverseMessageOrderForInteractions INSTANCE = new ReverseMessageOrderForInteractions();

    ReverseMessageOrderForInteractions() {
        super(2);
    }

    public final Integer compare(MessageContent o1, MessageContent o2) {
        return Integer.compare(o2.getSeverityOrder(), o1.getSeverityOrder());
    }

    @Override
    public Object f(Object o, Object o1) {
        return compare((MessageContent) o, (MessageContent) o1);
    }
}
