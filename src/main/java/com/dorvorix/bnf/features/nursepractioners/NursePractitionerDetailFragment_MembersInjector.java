/*
 * Hands NursePractitionerDetailFragment its NursePractitionersRepository by writing the repository
 * field directly. No check is made, so null is stored unchanged.
 */
package com.dorvorix.bnf.features.nursepractioners;

import com.dorvorix.bnf.repository.NursePractitionersRepository;

import dagger.MembersInjector;

public abstract class NursePractitionerDetailFragment_MembersInjector implements MembersInjector<NursePractitionerDetailFragment> {
    /**
     * Sets the package-private field directly. It must run before the fragment uses repository.
     */
    public static void injectRepository(NursePractitionerDetailFragment instance, NursePractitionersRepository repository) { instance.repository = repository; }
}
