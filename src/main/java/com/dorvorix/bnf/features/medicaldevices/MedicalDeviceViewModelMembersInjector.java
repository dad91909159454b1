/*
 * Implements Dagger's MembersInjector for MedicalDeviceViewModel by assigning its repository field
 * directly, which the package-private field allows from this same-package class.
 */
package com.dorvorix.bnf.features.medicaldevices;

import com.dorvorix.bnf.repository.MedicalDeviceRepository;

import dagger.MembersInjector;

public abstract class MedicalDeviceViewModelMembersInjector implements MembersInjector<MedicalDeviceViewModel> {
  public static void injectRepository(MedicalDeviceViewModel instance,
      MedicalDeviceRepository repository) {
    instance.repository = repository;
  }
}
