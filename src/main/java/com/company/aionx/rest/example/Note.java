/*
 * Example model whose uid is freshly random per instance and whose code supports lookup by key.
 */
package com.company.aionx.rest.example;

import com.company.aion.service.Model;

import java.util.UUID;

public class Note extends Model {

    public UUID uid = UUID.randomUUID();
    public String code;
    public String text;
}
