package app.data.repository;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import app.api2.CustomerApi;
import el.c_2;

@e_2
@r_2
@s_2
public final class LoggerFactory implements h_2<LocalDatabase> {
  public final c_2<CustomerApi> customerApiProvider;

  public LoggerFactory(c_2<CustomerApi> customerApiProvider) {
    this.customerApiProvider = customerApiProvider;
  }

  @Override
  public LocalDatabase get() {
    // get() builds a new LocalDatabase from a CustomerApi each time; the provider is consulted on
    // every call, not once.
    return newInstance(customerApiProvider.get());
  }

  public static LoggerFactory create(c_2<CustomerApi> customerApiProvider) {
    return new LoggerFactory(customerApiProvider);
  }

  public static LocalDatabase newInstance(CustomerApi customerApi) {
    return new LocalDatabase(customerApi);
  }
}
