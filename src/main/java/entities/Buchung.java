/*
 * Defines the JPA entity for a booking of one accommodation, holding the guest name, the number of
 * people and a date range. Each booking references exactly one Unterkunft through a required
 * many-to-one link, so the booking row carries the foreign key. The demo in OneToMany creates such
 * a booking for an existing accommodation and persists it, after which the accommodation is
 * refreshed to show it.
 */
package entities;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Objekte dieser Klasse repräsentieren Buchungen von Unterkünften;
 * jede Buchung ist auf EINE Unterkunft “bezogen”.
 */
@Entity
public class Buchung implements Serializable {
  
  private static final long serialVersionUID = -3037032448748885851L;

  @Id @GeneratedValue
  private int id;
  
  @Basic(optional = false)
  private String name;
  
  /**
   * The link is required, and persisting or merging a booking also persists or merges the
   * referenced accommodation.
   */
  @ManyToOne(cascade={CascadeType.MERGE, CascadeType.PERSIST}, optional=false)
  private Unterkunft unterkunft;
  
  private int personen;
  
  /**
   * Only the calendar date is stored, with no time of day, for both von and bis.
   */
  @Basic(optional = false)
  @Temporal(TemporalType.DATE)
  private Date von;
  @Basic(optional = false)
  @Temporal(TemporalType.DATE)
  private Date bis;
  
  /**
   * JPA needs this no-argument constructor to build instances when loading rows.
   */
  public Buchung() {
  }

  /**
   * The id stays 0 until the provider assigns a generated value on persist.
   */
  public Buchung(String name, Unterkunft unterkunft, int personen, Date von,
                 Date bis) {
    this.name = name;
    this.unterkunft = unterkunft;
    this.personen = personen;
    this.von = von;
    this.bis = bis;
  }
  
  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Unterkunft getUnterkunft() {
    return unterkunft;
  }

  public void setUnterkunft(Unterkunft unterkunft) {
    this.unterkunft = unterkunft;
  }

  public int getPersonen() {
    return personen;
  }

  public void setPersonen(int personen) {
    this.personen = personen;
  }

  public Date getVon() {
    return von;
  }

  public void setVon(Date von) {
    this.von = von;
  }

  public Date getBis() {
    return bis;
  }

  public void setBis(Date bis) {
    this.bis = bis;
  }
  
  @Override
  public String toString() {
    final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
    final StringBuilder b = new StringBuilder();
    b.append("Buchung(id=").append(this.id);
    // Prints only the accommodation's id, because Taverne.toString prints its bookings, and
    // printing the whole accommodation here would recurse back and forth.
    b.append(", unterkunft=").append(unterkunft.getId());
    b.append(", von=").append(format.format(von));
    b.append(", bis=").append(format.format(bis));
    b.append(", name=").append(name);
    b.append(", personen=").append(personen).append(")");
    return b.toString();
  }
}
