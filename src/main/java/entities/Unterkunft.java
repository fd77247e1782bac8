package entities;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

/**
 * Objekte dieser Klasse repräsentieren Unterkünfte; {@link Taverne} ist eine Unterklasse.
 */
@Entity
public class Unterkunft implements Serializable {

  private static final long serialVersionUID = 4412946329458227851L;

  @Id @GeneratedValue
  private int id;

  @Basic(optional = false)
  private String name;

  private int kapazitaet;

  /**
   * There is no cascade, so a new Ort must be persisted in the same transaction.
   */
  @OneToOne
  private Ort ort;

  /**
   * Buchung.unterkunft owns the relation: a new Buchung shows here only after a refresh.
   */
  @OneToMany(mappedBy = "unterkunft")
  private Collection<Buchung> buchungen;

  /**
   * JPA needs this no-argument constructor to create instances when loading rows.
   */
  public Unterkunft() {
  }

  public Unterkunft(String name, int kapazitaet) {
    this.name = name;
    this.kapazitaet = kapazitaet;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public int getKapazitaet() {
    return kapazitaet;
  }

  public Ort getOrt() {
    return ort;
  }

  public void setOrt(Ort ort) {
    this.ort = ort;
  }

  public Collection<Buchung> getBuchungen() {
    return buchungen;
  }

  @Override
  public String toString() {
    final StringBuilder b = new StringBuilder();
    b.append("Unterkunft(id=").append(id);
    b.append(", name=").append(name);
    b.append(", kapazitaet=").append(kapazitaet);
    b.append(", ort=").append(ort);
    // Each Buchung prints only the id of its Unterkunft, so this output does not loop.
    b.append(", buchungen=").append(buchungen).append(")");
    return b.toString();
  }
}
