/*
 * Rebuilds objects from a field-tagged Parcel format and writes one request type back into it,
 * choosing the target class by a numeric kind fixed at construction. Each read first gets the end
 * offset of the object, then loops over header ints, dispatches on the field number in the
 * header's low 16 bits, and either reads the value or skips it through ParcelReader, so unknown or
 * missing fields leave their defaults. newArray uses the same kind numbers, so a kind picks one
 * class for both methods. writeGetServiceRequest produces the field layout that kind 15 reads.
 */
package parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import records.AccountEvent;
import records.BundleResponse;
import records.ProfileInfo;
import records.ResultInfo;
import records.ScopeRecord;
import records.ValueRecord;

import java.util.ArrayList;

import connection.AuthStatus;
import connection.ConnectionResult;
import connection.Feature;
import connection.RecorderFragment;
import connection.SignInRequest;

import service.AccountRequest;
import service.ConfigRequest;
import service.ExtraBundle;
import service.FeatureFlags;
import service.GetServiceRequest;
import service.ListResponse;
import service.ResolveResult;
import service.ServiceRequestInfo;

import results.IntentResponse;
import results.NameListResponse;

import reader.ParcelReader;
import writer.ParcelWriter;

/**
 * One creator class serves many Parcelable types: each instance is bound to a single kind, and
 * both createFromParcel and newArray branch on it. Kinds 0 to 28 each have their own class, and
 * every other value, negative ones included, falls to NameListResponse.
 */
public final class ParcelCreator implements Parcelable.Creator {
  /**
   * Selects the target class in both switch statements; it is final, so an instance never changes
   * which type it builds.
   */
  public final int kind;

  /**
   * No range check is made here: an out-of-range kind is not rejected and silently selects the
   * NameListResponse branch in both methods.
   */
  public ParcelCreator(int kind) {
    this.kind = kind;
  }

  /**
   * Writes a GetServiceRequest as one framed object whose field numbers match those read back in
   * the kind 15 branch. writeFlags is passed through to the nested typed arrays and the account so
   * they are flattened with the same flags. Field 9 is never written, and the reader treats it as
   * absent.
   */
  public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int writeFlags) {
    // beginObject reserves the object's header and returns the start position, which finishObject
    // needs at the end to record how long the object turned out to be.
    int start = ParcelWriter.beginObject(parcel, 20293);
    int version = getServiceRequest.version;
    // Primitive ints are written as a header carrying field number 1 and a size of 4 bytes,
    // followed by the raw int; the reader's readInt consumes this same pair.
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(version);
    int serviceId = getServiceRequest.serviceId;
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(serviceId);
    int clientVersion = getServiceRequest.clientVersion;
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(clientVersion);
    // From here the helpers write their own headers, so strings, binders, bundles and nested
    // arrays need no separate writeHeader call.
    ParcelWriter.writeString(parcel, 4, getServiceRequest.packageName);
    ParcelWriter.writeBinder(parcel, 5, getServiceRequest.binder);
    ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.scopes, writeFlags);
    ParcelWriter.writeBundle(parcel, 7, getServiceRequest.extras);
    // The account is written as a nested Parcelable under field 8, and the reader branch uses
    // Account.CREATOR to read it back.
    ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.account, writeFlags);
    ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.features, writeFlags);
    ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.extraFeatures, writeFlags);
    boolean enabled = getServiceRequest.enabled;
    // Booleans have no wire type of their own: each is a 4-byte int, 1 for true and 0 for false,
    // so enabled=true writes header(12, 4) followed by 1.
    ParcelWriter.writeHeader(parcel, 12, 4);
    parcel.writeInt(enabled ? 1 : 0);
    int flags = getServiceRequest.flags;
    ParcelWriter.writeHeader(parcel, 13, 4);
    parcel.writeInt(flags);
    boolean secondaryEnabled = getServiceRequest.secondaryEnabled;
    ParcelWriter.writeHeader(parcel, 14, 4);
    parcel.writeInt(secondaryEnabled ? 1 : 0);
    ParcelWriter.writeString(parcel, 15, getServiceRequest.tag);
    // Must come last, after every field has been written: it goes back to the start recorded by
    // beginObject and fills in the object's length, which readObjectEnd relies on when reading.
    ParcelWriter.finishObject(parcel, start);
  }

  /**
   * Reads one object of the class chosen by kind. Every framed branch keeps the same rule: fields
   * may arrive in any order, a repeated field number overwrites the earlier value, and a field
   * never seen leaves its declared default in the constructor call.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // kind is an int, so case labels written as character literals such as '\t' or '\r' are just
    // the numbers 9 to 13; they follow on from case 8 and come before case 14.
    switch (this.kind) {
      case 0: {
        // Reads this object's own header and returns the absolute position where it ends; the
        // while loop below stops on that position so it never reads into whatever follows in the
        // parcel.
        int end = ParcelReader.readObjectEnd(parcel);
        String text4 = null;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag5 = false;
        float floatValue6 = 0.0f;
        int value7 = 0;
        boolean flag8 = false;
        boolean flag9 = false;
        boolean flag10 = false;
        // Each pass reads one header int and hands it to exactly one read or skip call, which
        // consumes that field's payload; this moves the position forward, and the loop ends at
        // end.
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // Casting to char keeps only the low 16 bits of the header, and those bits are the field
          // number; the full header is still passed to the readers so they can get the field size
          // from it.
          switch ((char) header) {
            case 2:
              flag2 = ParcelReader.readBoolean(parcel, header);
              break;
            case 3:
              flag3 = ParcelReader.readBoolean(parcel, header);
              break;
            case 4:
              text4 = ParcelReader.readString(parcel, header);
              break;
            case 5:
              flag5 = ParcelReader.readBoolean(parcel, header);
              break;
            case 6:
              // A float has no ParcelReader helper here, so its size is checked against 4 bytes by
              // hand before the raw float is read.
              ParcelReader.requireFieldSize(parcel, header, 4);
              floatValue6 = parcel.readFloat();
              break;
            case 7:
              value7 = ParcelReader.readInt(parcel, header);
              break;
            case '\b':
              flag8 = ParcelReader.readBoolean(parcel, header);
              break;
            case '\t':
              flag9 = ParcelReader.readBoolean(parcel, header);
              break;
            case '\n':
              flag10 = ParcelReader.readBoolean(parcel, header);
              break;
            default:
              // Unknown field numbers are skipped using the size in their header, so a writer may
              // add fields this reader does not know about.
              ParcelReader.skipField(parcel, header);
              break;
          }
        }
        // Receives the same end offset the loop stopped on, so the position can be checked against
        // it before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor argument order is not the field order: text4 (field 4) comes after both
        // flag2 and flag3.
        return new AuthOptions(flag2, flag3, text4, flag5, floatValue6, value7, flag8, flag9, flag10);
      }
      case 1: {
        int end = ParcelReader.readObjectEnd(parcel);
        String text1 = null;
        String text2 = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          // This is the same dispatch as the switch form, written as an if chain: matching fields
          // are read, and the final else handles the last field number, reached only when field
          // equals 2.
          if (field == 1) {
            text1 = ParcelReader.readString(parcel, header);
          } else if (field != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            text2 = ParcelReader.readString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // A missing field gives null for that string.
        return new values.StringPair(text1, text2);
      }
      case 2: {
        int end = ParcelReader.readObjectEnd(parcel);
        String text1 = null;
        int value2 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            text1 = ParcelReader.readString(parcel, header);
          } else if (field != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            value2 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // If field 2 is absent, value2 stays 0.
        return new values.NamedInt(text1, value2);
      }
      case 3: {
        int end = ParcelReader.readObjectEnd(parcel);
        String text2 = null;
        // These defaults feed the Play services GoogleSignInAccount constructor unchanged whenever
        // their fields are absent.
        Uri uri = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text7 = null;
        String text9 = null;
        ArrayList scopes = null;
        String text11 = null;
        String text12 = null;
        long longValue8 = 0;
        int value1 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              value1 = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              text2 = ParcelReader.readString(parcel, header);
              break;
            case 3:
              text3 = ParcelReader.readString(parcel, header);
              break;
            case 4:
              text4 = ParcelReader.readString(parcel, header);
              break;
            case 5:
              text5 = ParcelReader.readString(parcel, header);
              break;
            case 6:
              // A nested Parcelable is read with the creator of its own class, here Uri.CREATOR,
              // and comes back as a plain object that must be cast.
              uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
              break;
            case 7:
              text7 = ParcelReader.readString(parcel, header);
              break;
            case '\b':
              longValue8 = ParcelReader.readLong(parcel, header);
              break;
            case '\t':
              text9 = ParcelReader.readString(parcel, header);
              break;
            case '\n': {
              Parcelable.Creator<Scope> creator = Scope.CREATOR;
              // The field size comes from the header, and the position right after the header is
              // saved so the read can be finished at a known offset.
              int size = ParcelReader.readSize(parcel, header);
              int dataPosition = parcel.dataPosition();
              // A zero-length field stands for a null list, not an empty one, so scopes stays null
              // here.
              if (size == 0) {
                scopes = null;
                break;
              } else {
                // createTypedArrayList may read fewer bytes than the field holds, so the position
                // is set to start plus size afterwards. For example, a 40-byte field whose payload
                // starts at 100 always resumes at 140, whatever the list consumed.
                scopes = parcel.createTypedArrayList(creator);
                parcel.setDataPosition(dataPosition + size);
                break;
              }
            }
            case 11:
              text11 = ParcelReader.readString(parcel, header);
              break;
            case '\f':
              text12 = ParcelReader.readString(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // value1 comes from field 1 but is passed as the first argument, ahead of text2; the other
        // arguments follow field order, with the Uri from field 6 placed after text5.
        return new GoogleSignInAccount(value1, text2, text3, text4, text5, uri, text7, longValue8, text9, scopes, text11, text12);
      }
      case 4: {
        int end = ParcelReader.readObjectEnd(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // Only field 1 matters for this holder, and every other field is skipped.
          if (((char) header) != 1) {
            ParcelReader.skipField(parcel, header);
          } else {
            intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new holders.IntentHolder(intent);
      }
      // Kind 5 is the only branch without object framing: it reads one strong binder straight from
      // the current position, with no end offset and no field headers.
      case 5:
        return new holders.BinderHolder(parcel.readStrongBinder());
      case 6: {
        int end = ParcelReader.readObjectEnd(parcel);
        String text2 = null;
        int value1 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            value1 = ParcelReader.readInt(parcel, header);
          } else if (field != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            text2 = ParcelReader.readString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Rebuilds a Play services Scope from field 1 (an int) and field 2 (a string).
        return new Scope(value1, text2);
      }
      case 7: {
        int end = ParcelReader.readObjectEnd(parcel);
        PendingIntent pendingIntent = null;
        String text2 = null;
        ConnectionResult connectionResult = null;
        int value1 = 0;
        // Field 1000 lies outside the char range of the other cases, but the low 16 bits still
        // hold it, so it matches like any small field number.
        int value1000 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            value1 = ParcelReader.readInt(parcel, header);
          } else if (field == 2) {
            text2 = ParcelReader.readString(parcel, header);
          } else if (field == 3) {
            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
          } else if (field == 4) {
            connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
          } else if (field != 1000) {
            ParcelReader.skipField(parcel, header);
          } else {
            value1000 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // value1000 is passed first, ahead of value1; swapping them would give the Status the
        // wrong values.
        return new Status(value1000, value1, text2, pendingIntent, connectionResult);
      }
      case 8: {
        int end = ParcelReader.readObjectEnd(parcel);
        int value1 = 0;
        ArrayList infoList2 = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            value1 = ParcelReader.readInt(parcel, header);
          } else if (field != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            // Field 2 is a list of ServiceRequestInfo, the type kind 9 builds. It uses the same
            // size-then-jump pattern as the scope list in kind 3, and a zero size gives null.
            Parcelable.Creator<ServiceRequestInfo> creator = ServiceRequestInfo.CREATOR;
            int size = ParcelReader.readSize(parcel, header);
            int dataPosition = parcel.dataPosition();
            if (size == 0) {
              infoList2 = null;
            } else {
              infoList2 = parcel.createTypedArrayList(creator);
              parcel.setDataPosition(dataPosition + size);
            }
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ListResponse(value1, infoList2);
      }
      case '\t': {
        int end = ParcelReader.readObjectEnd(parcel);
        String text6 = null;
        String text7 = null;
        int value1 = 0;
        int value2 = 0;
        int value3 = 0;
        int value8 = 0;
        // value9 starts at -1, not 0, so a missing field 9 reaches the constructor as -1, while
        // the other ints default to 0.
        int value9 = -1;
        long longValue4 = 0;
        long longValue5 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              value1 = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              value2 = ParcelReader.readInt(parcel, header);
              break;
            case 3:
              value3 = ParcelReader.readInt(parcel, header);
              break;
            case 4:
              longValue4 = ParcelReader.readLong(parcel, header);
              break;
            case 5:
              longValue5 = ParcelReader.readLong(parcel, header);
              break;
            case 6:
              text6 = ParcelReader.readString(parcel, header);
              break;
            case 7:
              text7 = ParcelReader.readString(parcel, header);
              break;
            case '\b':
              value8 = ParcelReader.readInt(parcel, header);
              break;
            case '\t':
              value9 = ParcelReader.readInt(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // All nine fields are passed in field-number order, 1 through 9.
        return new ServiceRequestInfo(value1, value2, value3, longValue4, longValue5, text6, text7, value8, value9);
      }
      case '\n': {
        int end = ParcelReader.readObjectEnd(parcel);
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        int value3 = 0;
        int value1 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            value1 = ParcelReader.readInt(parcel, header);
          } else if (field == 2) {
            // Android's Account is read through its own CREATOR, and the signed-in account in
            // field 4 uses the GoogleSignInAccount creator, which is the same parsing kind 3 does
            // when called through that creator.
            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
          } else if (field == 3) {
            value3 = ParcelReader.readInt(parcel, header);
          } else if (field != 4) {
            ParcelReader.skipField(parcel, header);
          } else {
            googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AccountRequest(value1, account, value3, googleSignInAccount);
      }
      case 11: {
        int end = ParcelReader.readObjectEnd(parcel);
        int value1 = 0;
        IBinder binder = null;
        ConnectionResult connectionResult = null;
        boolean flag4 = false;
        boolean flag5 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            value1 = ParcelReader.readInt(parcel, header);
          } else if (field == 2) {
            // Binder fields are read with a helper that uses the header, unlike kind 5, which
            // reads a binder with no header.
            binder = ParcelReader.readBinder(parcel, header);
          } else if (field == 3) {
            connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
          } else if (field == 4) {
            flag4 = ParcelReader.readBoolean(parcel, header);
          } else if (field != 5) {
            ParcelReader.skipField(parcel, header);
          } else {
            flag5 = ParcelReader.readBoolean(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The nested ConnectionResult in field 3 is the type kind 16 builds, and it stays null if
        // the field is absent.
        return new ResolveResult(value1, binder, connectionResult, flag4, flag5);
      }
      case '\f': {
        int end = ParcelReader.readObjectEnd(parcel);
        int value1 = 0;
        boolean flag2 = false;
        boolean flag3 = false;
        int value4 = 0;
        int value5 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            value1 = ParcelReader.readInt(parcel, header);
          } else if (field == 2) {
            flag2 = ParcelReader.readBoolean(parcel, header);
          } else if (field == 3) {
            flag3 = ParcelReader.readBoolean(parcel, header);
          } else if (field == 4) {
            value4 = ParcelReader.readInt(parcel, header);
          } else if (field != 5) {
            ParcelReader.skipField(parcel, header);
          } else {
            value5 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Field 1 through field 5 map onto the constructor in order; flags default to false and
        // ints to 0.
        return new FeatureFlags(value1, flag2, flag3, value4, value5);
      }
      case '\r': {
        int end = ParcelReader.readObjectEnd(parcel);
        Bundle bundle = null;
        int value3 = 0;
        Feature[] features = null;
        ConfigRequest configRequest = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            // A Bundle field is read whole by readBundle, and it stays null if field 1 is absent.
            bundle = ParcelReader.readBundle(parcel, header);
          } else if (field == 2) {
            // readTypedArray returns a generic array that is cast to Feature[]; each element is
            // built by the Feature creator, which is what kind 17 reads.
            features = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
          } else if (field == 3) {
            value3 = ParcelReader.readInt(parcel, header);
          } else if (field != 4) {
            ParcelReader.skipField(parcel, header);
          } else {
            // The nested ConfigRequest, the type kind 14 builds, is read last in the chain, but it
            // may appear anywhere in the stream.
            configRequest = (ConfigRequest) ParcelReader.readParcelable(parcel, header, ConfigRequest.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field numbers: the int from field 3 comes after
        // the Feature array from field 2, and the ConfigRequest from field 4 comes last.
        return new ExtraBundle(bundle, features, value3, configRequest);
      }
      case 14: {
        int end = ParcelReader.readObjectEnd(parcel);
        FeatureFlags featureFlags = null;
        int value5 = 0;
        int[] intArray4 = null;
        int[] intArray6 = null;
        boolean flag2 = false;
        boolean flag3 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              // Field 1 nests a FeatureFlags object, read with the same creator that kind 12
              // represents.
              featureFlags = (FeatureFlags) ParcelReader.readParcelable(parcel, header, FeatureFlags.CREATOR);
              break;
            case 2:
              flag2 = ParcelReader.readBoolean(parcel, header);
              break;
            case 3:
              flag3 = ParcelReader.readBoolean(parcel, header);
              break;
            case 4: {
              // An int array uses the same zero-size rule as the lists: size 0 means null, and
              // otherwise the position jumps to start plus size once createIntArray returns.
              int size = ParcelReader.readSize(parcel, header);
              int dataPosition = parcel.dataPosition();
              if (size == 0) {
                intArray4 = null;
                break;
              } else {
                intArray4 = parcel.createIntArray();
                parcel.setDataPosition(dataPosition + size);
                break;
              }
            }
            case 5:
              value5 = ParcelReader.readInt(parcel, header);
              break;
            case 6: {
              // Field 6 repeats the int-array handling of field 4 for the second array.
              int size = ParcelReader.readSize(parcel, header);
              int dataPosition = parcel.dataPosition();
              if (size == 0) {
                intArray6 = null;
                break;
              } else {
                intArray6 = parcel.createIntArray();
                parcel.setDataPosition(dataPosition + size);
                break;
              }
            }
            default:
              ParcelReader.skipField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // value5 comes from field 5 but is passed between the two arrays, after intArray4 and
        // before intArray6.
        return new ConfigRequest(featureFlags, flag2, flag3, intArray4, value5, intArray6);
      }
      case 15: {
        int end = ParcelReader.readObjectEnd(parcel);
        // Unlike most branches, this one starts with non-null defaults: an empty Bundle and the
        // shared DEFAULT arrays from GetServiceRequest, so a request missing fields 6, 7, 10 or 11
        // is built with these.
        Bundle extras = new Bundle();
        Scope[] scopes = GetServiceRequest.DEFAULT_SCOPES;
        Feature[] features = GetServiceRequest.DEFAULT_FEATURES;
        // extraFeatures is set from features before the loop runs, so it always starts as
        // DEFAULT_FEATURES; reading field 10 later does not change it, and only field 11 does.
        Feature[] extraFeatures = features;
        int value1 = 0;
        int value2 = 0;
        int value3 = 0;
        String text4 = null;
        IBinder binder = null;
        Account account = null;
        String text15 = null;
        boolean flag12 = false;
        int value13 = 0;
        boolean flag14 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              value1 = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              value2 = ParcelReader.readInt(parcel, header);
              break;
            case 3:
              value3 = ParcelReader.readInt(parcel, header);
              break;
            case 4:
              text4 = ParcelReader.readString(parcel, header);
              break;
            case 5:
              binder = ParcelReader.readBinder(parcel, header);
              break;
            case 6:
              // An absent field 6 keeps DEFAULT_SCOPES, but a present one replaces the array
              // entirely.
              scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
              break;
            case 7:
              extras = ParcelReader.readBundle(parcel, header);
              break;
            case '\b':
              account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
              break;
            case '\n':
              features = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
              break;
            case 11:
              extraFeatures = (Feature[]) ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
              break;
            case '\f':
              flag12 = ParcelReader.readBoolean(parcel, header);
              break;
            case '\r':
              value13 = ParcelReader.readInt(parcel, header);
              break;
            case 14:
              flag14 = ParcelReader.readBoolean(parcel, header);
              break;
            case 15:
              text15 = ParcelReader.readString(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow the field numbers, with no field 9, mirroring what
        // writeGetServiceRequest writes.
        return new GetServiceRequest(value1, value2, value3, text4, binder, scopes, extras, account, features, extraFeatures, flag12, value13, flag14, text15);
      }
      case 16: {
        int end = ParcelReader.readObjectEnd(parcel);
        int value1 = 0;
        PendingIntent pendingIntent = null;
        String text4 = null;
        int value2 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            value1 = ParcelReader.readInt(parcel, header);
          } else if (field == 2) {
            value2 = ParcelReader.readInt(parcel, header);
          } else if (field == 3) {
            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
          } else if (field != 4) {
            ParcelReader.skipField(parcel, header);
          } else {
            text4 = ParcelReader.readString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Four fields in order: two ints, an optional PendingIntent and a string, each left at 0
        // or null if missing.
        return new ConnectionResult(value1, value2, pendingIntent, text4);
      }
      case 17: {
        int end = ParcelReader.readObjectEnd(parcel);
        String text1 = null;
        // longValue3 defaults to -1, not 0, so a Feature whose field 3 is missing is built with
        // -1.
        long longValue3 = -1;
        int value2 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            text1 = ParcelReader.readString(parcel, header);
          } else if (field == 2) {
            value2 = ParcelReader.readInt(parcel, header);
          } else if (field != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            longValue3 = ParcelReader.readLong(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field order: name string, int, then the long.
        return new Feature(text1, value2, longValue3);
      }
      case 18: {
        int end = ParcelReader.readObjectEnd(parcel);
        String text1 = null;
        IBinder binder = null;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag5 = false;
        boolean flag6 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // This branch mixes a string, a binder and four flags; field numbers above 6 are
          // skipped.
          switch ((char) header) {
            case 1:
              text1 = ParcelReader.readString(parcel, header);
              break;
            case 2:
              flag2 = ParcelReader.readBoolean(parcel, header);
              break;
            case 3:
              flag3 = ParcelReader.readBoolean(parcel, header);
              break;
            case 4:
              binder = ParcelReader.readBinder(parcel, header);
              break;
            case 5:
              flag5 = ParcelReader.readBoolean(parcel, header);
              break;
            case 6:
              flag6 = ParcelReader.readBoolean(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The binder from field 4 is passed between flag3 and flag5, matching its field position.
        return new SignInRequest(text1, flag2, flag3, binder, flag5, flag6);
      }
      case 19: {
        int end = ParcelReader.readObjectEnd(parcel);
        String text2 = null;
        int value3 = 0;
        int value4 = 0;
        boolean flag1 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            flag1 = ParcelReader.readBoolean(parcel, header);
          } else if (field == 2) {
            text2 = ParcelReader.readString(parcel, header);
          } else if (field == 3) {
            value3 = ParcelReader.readInt(parcel, header);
          } else if (field != 4) {
            ParcelReader.skipField(parcel, header);
          } else {
            value4 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the ints from fields 3 and 4 first, then the string from field 2,
        // and the boolean from field 1 last.
        return new AuthStatus(value3, value4, text2, flag1);
      }
      case 20: {
        int end = ParcelReader.readObjectEnd(parcel);
        String text1 = null;
        IBinder binder = null;
        boolean flag3 = false;
        boolean flag4 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            text1 = ParcelReader.readString(parcel, header);
          } else if (field == 2) {
            binder = ParcelReader.readBinder(parcel, header);
          } else if (field == 3) {
            flag3 = ParcelReader.readBoolean(parcel, header);
          } else if (field != 4) {
            ParcelReader.skipField(parcel, header);
          } else {
            flag4 = ParcelReader.readBoolean(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The four fields are passed in their field-number order.
        return new RecorderFragment(text1, binder, flag3, flag4);
      }
      case 21: {
        int end = ParcelReader.readObjectEnd(parcel);
        long longValue5 = 0;
        long longValue9 = 0;
        long longValue11 = 0;
        String text2 = null;
        String text3 = null;
        ValueRecord valueRecord4 = null;
        String text7 = null;
        ResultInfo resultInfo8 = null;
        ResultInfo resultInfo10 = null;
        ResultInfo resultInfo12 = null;
        boolean flag6 = false;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // There is no field 1 case, so a field 1 would be skipped like any unknown field.
          switch ((char) header) {
            case 2:
              text2 = ParcelReader.readString(parcel, header);
              break;
            case 3:
              text3 = ParcelReader.readString(parcel, header);
              break;
            case 4:
              // Field 4 nests a ValueRecord, which kind 27 builds; fields 8, 10 and 12 each nest a
              // ResultInfo, which kind 24 builds.
              valueRecord4 = (ValueRecord) ParcelReader.readParcelable(parcel, header, ValueRecord.CREATOR);
              break;
            case 5:
              longValue5 = ParcelReader.readLong(parcel, header);
              break;
            case 6:
              flag6 = ParcelReader.readBoolean(parcel, header);
              break;
            case 7:
              text7 = ParcelReader.readString(parcel, header);
              break;
            case '\b':
              resultInfo8 = (ResultInfo) ParcelReader.readParcelable(parcel, header, ResultInfo.CREATOR);
              break;
            case '\t':
              longValue9 = ParcelReader.readLong(parcel, header);
              break;
            case '\n':
              resultInfo10 = (ResultInfo) ParcelReader.readParcelable(parcel, header, ResultInfo.CREATOR);
              break;
            case 11:
              longValue11 = ParcelReader.readLong(parcel, header);
              break;
            case '\f':
              resultInfo12 = (ResultInfo) ParcelReader.readParcelable(parcel, header, ResultInfo.CREATOR);
              break;
            default:
              ParcelReader.skipField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Each ResultInfo is paired with the long that follows it in field order (8 with 9, 10
        // with 11), and the constructor keeps that interleaving.
        return new AccountEvent(text2, text3, valueRecord4, longValue5, flag6, text7, resultInfo8, longValue9, resultInfo10, longValue11, resultInfo12);
      }
      case 22: {
        int end = ParcelReader.readObjectEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          if (((char) header) != 1) {
            ParcelReader.skipField(parcel, header);
          } else {
            bundle = ParcelReader.readBundle(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The only field read is field 1, a Bundle, and the holder gets null if it is missing.
        return new records.BundleHolder(bundle);
      }
      case 23: {
        int end = ParcelReader.readObjectEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // Like kind 22, but the bundle is expected in field 2; a bundle sent as field 1 would be
          // skipped and give null.
          if (((char) header) != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            bundle = ParcelReader.readBundle(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BundleResponse(bundle);
      }
      case 24: {
        int end = ParcelReader.readObjectEnd(parcel);
        BundleResponse bundleResponse = null;
        String text2 = null;
        String text4 = null;
        long longValue5 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          // Field 1 has no branch and is skipped, so reading starts at field 2.
          if (field == 2) {
            text2 = ParcelReader.readString(parcel, header);
          } else if (field == 3) {
            bundleResponse = (BundleResponse) ParcelReader.readParcelable(parcel, header, BundleResponse.CREATOR);
          } else if (field == 4) {
            text4 = ParcelReader.readString(parcel, header);
          } else if (field != 5) {
            ParcelReader.skipField(parcel, header);
          } else {
            longValue5 = ParcelReader.readLong(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // bundleResponse comes from field 3 but is passed second, between the two strings.
        return new ResultInfo(text2, bundleResponse, text4, longValue5);
      }
      case 25: {
        int end = ParcelReader.readObjectEnd(parcel);
        int value3 = 0;
        String text1 = null;
        long longValue2 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            text1 = ParcelReader.readString(parcel, header);
          } else if (field == 2) {
            longValue2 = ParcelReader.readLong(parcel, header);
          } else if (field != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            value3 = ParcelReader.readInt(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order is rotated from field order: the int in field 3 first, then the string in
        // field 1, then the long in field 2.
        return new ScopeRecord(value3, text1, longValue2);
      }
      case 26: {
        int end = ParcelReader.readObjectEnd(parcel);
        // Strings 25, 26 and 31 default to the empty string rather than null, so a missing field
        // never hands those arguments null.
        String text25 = "";
        String text26 = "";
        String text31 = "";
        long longValue6 = 0;
        long longValue7 = 0;
        long longValue13 = 0;
        long longValue14 = 0;
        long longValue22 = 0;
        long longValue29 = 0;
        long longValue34 = 0;
        // When field 11 is absent, longValue11 is -2147483648, the smallest int value widened to
        // long, rather than 0.
        long longValue11 = -2147483648L;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text8 = null;
        String text12 = null;
        String text19 = null;
        Boolean boxedFlag21 = null;
        ArrayList textList23 = null;
        String text24 = null;
        String text27 = null;
        String text35 = null;
        // flag9 and flag16 default to true, and value30 defaults to 100, so an old or partial
        // parcel without these fields gets those values, not false or 0.
        boolean flag9 = true;
        boolean flag10 = false;
        int value15 = 0;
        boolean flag16 = true;
        boolean flag18 = false;
        boolean flag28 = false;
        int value30 = 100;
        int value32 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          // Field numbers 1, 17, 20 and 33 have no case and are skipped along with any unknown
          // field.
          switch ((char) header) {
            case 2:
              text2 = ParcelReader.readString(parcel, header);
              break;
            case 3:
              text3 = ParcelReader.readString(parcel, header);
              break;
            case 4:
              text4 = ParcelReader.readString(parcel, header);
              break;
            case 5:
              text5 = ParcelReader.readString(parcel, header);
              break;
            case 6:
              longValue6 = ParcelReader.readLong(parcel, header);
              break;
            case 7:
              longValue7 = ParcelReader.readLong(parcel, header);
              break;
            case '\b':
              text8 = ParcelReader.readString(parcel, header);
              break;
            case '\t':
              flag9 = ParcelReader.readBoolean(parcel, header);
              break;
            case '\n':
              flag10 = ParcelReader.readBoolean(parcel, header);
              break;
            case 11:
              longValue11 = ParcelReader.readLong(parcel, header);
              break;
            case '\f':
              text12 = ParcelReader.readString(parcel, header);
              break;
            case '\r':
              longValue13 = ParcelReader.readLong(parcel, header);
              break;
            case 14:
              longValue14 = ParcelReader.readLong(parcel, header);
              break;
            case 15:
              value15 = ParcelReader.readInt(parcel, header);
              break;
            case 16:
              flag16 = ParcelReader.readBoolean(parcel, header);
              break;
            case 18:
              flag18 = ParcelReader.readBoolean(parcel, header);
              break;
            case 19:
              text19 = ParcelReader.readString(parcel, header);
              break;
            case 21: {
              // An optional Boolean: a zero-size field means null, so the object can tell an
              // absent value from false.
              int size = ParcelReader.readSize(parcel, header);
              if (size != 0) {
                // A present value must be exactly 4 bytes; any non-zero int becomes true, so 1
                // gives TRUE and 0 gives FALSE.
                ParcelReader.requireSize(parcel, size, 4);
                boxedFlag21 = parcel.readInt() != 0;
                break;
              } else {
                boxedFlag21 = null;
                break;
              }
            }
            case 22:
              longValue22 = ParcelReader.readLong(parcel, header);
              break;
            case 23:
              // Field 23 is read as a list of strings, and it stays null if absent.
              textList23 = ParcelReader.readStringList(parcel, header);
              break;
            case 24:
              text24 = ParcelReader.readString(parcel, header);
              break;
            case 25:
              text25 = ParcelReader.readString(parcel, header);
              break;
            case 26:
              text26 = ParcelReader.readString(parcel, header);
              break;
            case 27:
              text27 = ParcelReader.readString(parcel, header);
              break;
            case 28:
              flag28 = ParcelReader.readBoolean(parcel, header);
              break;
            case 29:
              longValue29 = ParcelReader.readLong(parcel, header);
              break;
            case 30:
              value30 = ParcelReader.readInt(parcel, header);
              break;
            case 31:
              text31 = ParcelReader.readString(parcel, header);
              break;
            case 32:
              value32 = ParcelReader.readInt(parcel, header);
              break;
            case 34:
              longValue34 = ParcelReader.readLong(parcel, header);
              break;
            case 35:
              text35 = ParcelReader.readString(parcel, header);
              break;
            default:
              ParcelReader.skipField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The 31 arguments follow field-number order, with the same gaps at 17, 20 and 33 as the
        // switch.
        return new ProfileInfo(text2, text3, text4, text5, longValue6, longValue7, text8, flag9, flag10, longValue11, text12, longValue13, longValue14, value15, flag16, flag18, text19, boxedFlag21, longValue22, textList23, text24, text25, text26, text27, flag28, longValue29, value30, text31, value32, longValue34, text35);
      }
      case 27: {
        int end = ParcelReader.readObjectEnd(parcel);
        int value1 = 0;
        String text2 = null;
        // The boxed fields here (4, 5 and 8) stay null when absent and also become null when
        // present with size zero, unlike longValue3, which always falls back to 0.
        Double boxedDouble8 = null;
        Long boxedLong4 = null;
        Float boxedFloat5 = null;
        String text6 = null;
        String text7 = null;
        long longValue3 = 0;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          switch ((char) header) {
            case 1:
              value1 = ParcelReader.readInt(parcel, header);
              break;
            case 2:
              text2 = ParcelReader.readString(parcel, header);
              break;
            case 3:
              longValue3 = ParcelReader.readLong(parcel, header);
              break;
            case 4: {
              int size = ParcelReader.readSize(parcel, header);
              if (size != 0) {
                // A boxed Long needs exactly 8 bytes before the raw long is read.
                ParcelReader.requireSize(parcel, size, 8);
                boxedLong4 = Long.valueOf(parcel.readLong());
                break;
              } else {
                boxedLong4 = null;
                break;
              }
            }
            case 5: {
              int size = ParcelReader.readSize(parcel, header);
              if (size != 0) {
                // A boxed Float needs 4 bytes; the code checks this as it does for the float in
                // kind 0.
                ParcelReader.requireSize(parcel, size, 4);
                boxedFloat5 = Float.valueOf(parcel.readFloat());
                break;
              } else {
                boxedFloat5 = null;
                break;
              }
            }
            case 6:
              text6 = ParcelReader.readString(parcel, header);
              break;
            case 7:
              text7 = ParcelReader.readString(parcel, header);
              break;
            case '\b': {
              int size = ParcelReader.readSize(parcel, header);
              if (size != 0) {
                ParcelReader.requireSize(parcel, size, 8);
                // A boxed Double needs 8 bytes, like the Long in field 4.
                boxedDouble8 = Double.valueOf(parcel.readDouble());
                break;
              } else {
                boxedDouble8 = null;
                break;
              }
            }
            default:
              ParcelReader.skipField(parcel, header);
              break;
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // boxedDouble8 from field 8 is passed last, after the two strings in fields 6 and 7,
        // keeping field order.
        return new ValueRecord(value1, text2, longValue3, boxedLong4, boxedFloat5, text6, text7, boxedDouble8);
      }
      case 28: {
        int end = ParcelReader.readObjectEnd(parcel);
        int value1 = 0;
        int value2 = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            value1 = ParcelReader.readInt(parcel, header);
          } else if (field == 2) {
            value2 = ParcelReader.readInt(parcel, header);
          } else if (field != 3) {
            ParcelReader.skipField(parcel, header);
          } else {
            intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Two ints and an optional Intent, each defaulting to 0 or null.
        return new IntentResponse(value1, value2, intent);
      }
      // Any kind not matched above, including 29 and beyond or a negative value, builds a
      // NameListResponse; newArray's default matches this.
      default: {
        int end = ParcelReader.readObjectEnd(parcel);
        String text2 = null;
        ArrayList textList1 = null;
        while (parcel.dataPosition() < end) {
          int header = parcel.readInt();
          char field = (char) header;
          if (field == 1) {
            textList1 = ParcelReader.readStringList(parcel, header);
          } else if (field != 2) {
            ParcelReader.skipField(parcel, header);
          } else {
            text2 = ParcelReader.readString(parcel, header);
          }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The string from field 2 is passed before the list from field 1.
        return new NameListResponse(text2, textList1);
      }
    }
  }

  /**
   * Must produce an array of the same class that createFromParcel builds for this kind, because
   * the arrays it returns are filled with that method's objects.
   */
  @Override
  public final Object[] newArray(int size) {
    // The case numbers and the default repeat the mapping in createFromParcel; adding a kind means
    // changing both switches together.
    switch (this.kind) {
      case 0:
        return new AuthOptions[size];
      case 1:
        return new values.StringPair[size];
      case 2:
        return new values.NamedInt[size];
      case 3:
        return new GoogleSignInAccount[size];
      case 4:
        return new holders.IntentHolder[size];
      case 5:
        return new holders.BinderHolder[size];
      case 6:
        return new Scope[size];
      case 7:
        return new Status[size];
      case 8:
        return new ListResponse[size];
      case '\t':
        return new ServiceRequestInfo[size];
      case '\n':
        return new AccountRequest[size];
      case 11:
        return new ResolveResult[size];
      case '\f':
        return new FeatureFlags[size];
      case '\r':
        return new ExtraBundle[size];
      case 14:
        return new ConfigRequest[size];
      case 15:
        return new GetServiceRequest[size];
      case 16:
        return new ConnectionResult[size];
      case 17:
        return new Feature[size];
      case 18:
        return new SignInRequest[size];
      case 19:
        return new AuthStatus[size];
      case 20:
        return new RecorderFragment[size];
      case 21:
        return new AccountEvent[size];
      case 22:
        return new records.BundleHolder[size];
      case 23:
        return new BundleResponse[size];
      case 24:
        return new ResultInfo[size];
      case 25:
        return new ScopeRecord[size];
      case 26:
        return new ProfileInfo[size];
      case 27:
        return new ValueRecord[size];
      case 28:
        return new IntentResponse[size];
      // A negative size is passed straight to the array allocation here, so the Java runtime's
      // usual rule for negative array sizes applies.
      default:
        return new NameListResponse[size];
    }
  }
}
