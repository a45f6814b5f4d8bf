/*
 * Adapts one raw barcode record to the public barcode interface. Scalar getters return the raw
 * fields directly. Each structured getter returns null when its raw section is null; otherwise it
 * copies the raw fields into the matching public value type. convertAddress converts both of the
 * calendar event's address slots. The bounding box is recomputed from the corner points on every
 * call instead of being stored.
 */
package mlkit.barcode.internal;

import C9.X6_2;
import C9.Y6_2;
import C9.Z6_2;
import C9.a7_2;
import C9.b7_2;
import C9.c7_2;
import C9.d7_2;
import C9.e7_2;
import C9.f7_2;
import C9.g7_2;
import C9.h7_2;
import C9.i7_2;
import C9.j7_2;

import android.graphics.Point;
import android.graphics.Rect;

import f9.y_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import n.Q_2;

/** Converts raw barcode data into public barcode results. */
public final class BarcodeResultConverter implements he.a_2 {
  /**
   * Every getter reads this record on each call, so later changes to its fields show through.
   */
  public final j7_2 rawBarcode;

  public BarcodeResultConverter(j7_2 rawBarcode) {
    this.rawBarcode = rawBarcode;
  }

  @Override
  public final int getFormat() {
    return rawBarcode.a;
  }

  @Override
  @Q_2
  public final String T1() {
    return rawBarcode.b;
  }

  @Override
  public final int f1() {
    return rawBarcode.f;
  }

  @Q_2
  @Override
  public final String X1() {
    return rawBarcode.c;
  }

  @Override
  @Q_2
  public final byte[] a2() {
    // Returns the raw array itself, so callers share it with the raw record.
    return rawBarcode.d;
  }

  @Override
  @Q_2
  public final Point[] b2() {
    // Same array as the raw record's corner points; W1 derives the bounding box from it.
    return rawBarcode.e;
  }

  @Q_2
  @Override
  public final Rect W1() {
    Point[] cornerPoints = rawBarcode.e;
    if (cornerPoints == null) {
      return null;
    }

    // Starting from the extreme int values lets the first point set all four edges.
    int left = Integer.MAX_VALUE;
    int top = Integer.MAX_VALUE;
    int right = Integer.MIN_VALUE;
    int bottom = Integer.MIN_VALUE;
    // Each edge is a min or max over all points; corners (10,20), (50,15), (45,60) and (5,55) give
    // left 5, top 15, right 50, bottom 60.
    for (Point point : cornerPoints) {
      left = Math.min(left, point.x);
      right = Math.max(right, point.x);
      top = Math.min(top, point.y);
      bottom = Math.max(bottom, point.y);
    }

    return new Rect(left, top, right, bottom);
  }

  @Q_2
  @Override
  public final ge.a_2.n_2 e2() {
    i7_2 wifi = rawBarcode.k;
    if (wifi != null) {
      return new ge.a_2.n_2(wifi.a, wifi.b, wifi.c);
    }
    return null;
  }

  @Q_2
  @Override
  public final ge.a_2.m_2 R1() {
    h7_2 urlBookmark = rawBarcode.l;
    if (urlBookmark != null) {
      return new ge.a_2.m_2(urlBookmark.a, urlBookmark.b);
    }
    return null;
  }

  @Q_2
  @Override
  public final ge.a_2.h_2 c2() {
    c7_2 email = rawBarcode.g;
    if (email == null) {
      return null;
    }
    return new ge.a_2.h_2(email.a, email.b, email.c, email.d);
  }

  @Q_2
  @Override
  public final ge.a_2.k_2 U1() {
    f7_2 phone = rawBarcode.h;
    if (phone != null) {
      // The raw phone's b field is passed first and a second; the contact phone list below uses
      // the same order.
      return new ge.a_2.k_2(phone.b, phone.a);
    }
    return null;
  }

  @Q_2
  @Override
  public final ge.a_2.l_2 Y1() {
    g7_2 sms = rawBarcode.j;
    if (sms != null) {
      return new ge.a_2.l_2(sms.a, sms.b);
    }
    return null;
  }

  @Q_2
  @Override
  public final ge.a_2.i_2 d2() {
    d7_2 geoPoint = rawBarcode.m;
    if (geoPoint != null) {
      return new ge.a_2.i_2(geoPoint.a, geoPoint.b);
    }
    return null;
  }

  @Q_2
  @Override
  public final ge.a_2.e_2 S1() {
    Z6_2 calendarEvent = rawBarcode.n;
    if (calendarEvent != null) {
      // The last two arguments go through convertAddress, so a missing raw address becomes null
      // rather than failing.
      return new ge.a_2.e_2(
          calendarEvent.a,
          calendarEvent.b,
          calendarEvent.c,
          calendarEvent.d,
          calendarEvent.e,
          convertAddress(calendarEvent.f),
          convertAddress(calendarEvent.g));
    }
    return null;
  }

  @Q_2
  @Override
  public final ge.a_2.g_2 V1() {
    b7_2 driverLicense = rawBarcode.q;
    if (driverLicense != null) {
      return new ge.a_2.g_2(
          driverLicense.a,
          driverLicense.b,
          driverLicense.c,
          driverLicense.d,
          driverLicense.e,
          driverLicense.f,
          driverLicense.g,
          driverLicense.h,
          driverLicense.j,
          driverLicense.k,
          driverLicense.l,
          driverLicense.m,
          driverLicense.n,
          driverLicense.p);
    }
    return null;
  }

  @Q_2
  @Override
  public final ge.a_2.f_2 Z1() {
    a7_2 contactInfo = rawBarcode.p;
    if (contactInfo == null) {
      return null;
    }

    // The name stays null when the contact has no name data, but every list built below is
    // non-null.
    ge.a_2.j_2 name = null;
    e7_2 nameData = contactInfo.a;
    if (nameData != null) {
      name =
          new ge.a_2.j_2(
              nameData.a,
              nameData.b,
              nameData.c,
              nameData.d,
              nameData.e,
              nameData.f,
              nameData.g);
    }
    String organization = contactInfo.b;
    String title = contactInfo.c;

    f7_2[] phones = contactInfo.d;
    List<ge.a_2.k_2> phoneList = new ArrayList<>();
    // A null array gives an empty list and null entries are skipped, so a list can be shorter than
    // its raw array.
    if (phones != null) {
      for (f7_2 phone : phones) {
        if (phone != null) {
          phoneList.add(new ge.a_2.k_2(phone.b, phone.a));
        }
      }
    }

    c7_2[] emails = contactInfo.e;
    List<ge.a_2.h_2> emailList = new ArrayList<>();
    if (emails != null) {
      for (c7_2 email : emails) {
        if (email != null) {
          emailList.add(new ge.a_2.h_2(email.a, email.b, email.c, email.d));
        }
      }
    }

    String[] urls = contactInfo.f;
    List<String> urlList;
    if (urls != null) {
      y_2.l(urls);
      // Arrays.asList returns a fixed-size view backed by the raw array, so element writes reach
      // the raw record and the list cannot grow, unlike the ArrayList used when urls is null.
      urlList = Arrays.asList(urls);
    } else {
      urlList = new ArrayList<>();
    }

    X6_2[] addresses = contactInfo.g;
    List<ge.a_2.a_3> addressList = new ArrayList<>();
    if (addresses != null) {
      for (X6_2 address : addresses) {
        if (address != null) {
          addressList.add(new ge.a_2.a_3(address.a, address.b));
        }
      }
    }

    return new ge.a_2.f_2(name, organization, title, phoneList, emailList, urlList, addressList);
  }

  @Q_2
  public static ge.a_2.d_2 convertAddress(@Q_2 Y6_2 addressData) {
    if (addressData == null) {
      return null;
    }

    return new ge.a_2.d_2(
        addressData.a,
        addressData.b,
        addressData.c,
        addressData.d,
        addressData.e,
        addressData.f,
        addressData.g,
        addressData.h);
  }
}
