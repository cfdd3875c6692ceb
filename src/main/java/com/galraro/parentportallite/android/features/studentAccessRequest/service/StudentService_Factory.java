/*
 * Supplies StudentService instances: each get() takes a Retrofit from the held provider and hands
 * it to a new StudentService, and create simply wraps a Retrofit provider in this factory.
 */
package com.galraro.parentportallite.android.features.studentAccessRequest.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StudentService_Factory implements Factory<StudentService> {
  private final Provider<Retrofit> retrofitProvider;

  public StudentService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentService get() {
    return new StudentService(retrofitProvider.get());
  }

  public static StudentService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new StudentService_Factory(retrofitProvider);
  }
}
